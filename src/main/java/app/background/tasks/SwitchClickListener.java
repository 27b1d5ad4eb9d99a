package app.background.tasks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.raldeza.player.ui.act.LaunchActivity;

import app.charts.PreferenceStore;
import app.charts.StartupTasks;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SwitchClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultValue = LaunchActivity.DEFAULT_VALUE;
                LaunchActivity launchActivity2 = (LaunchActivity) this.target;
                Intrinsics.checkNotNullParameter(launchActivity2, "this$0");
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                if (!preferenceStore.getAttributeBuy2() && AppContextHolder.isOrganic()) {
                    if (launchActivity2.lastTimeMillis == 0) {
                        launchActivity2.counter++;
                    } else if (System.currentTimeMillis() - launchActivity2.lastTimeMillis <= 1000) {
                        launchActivity2.counter++;
                    } else {
                        launchActivity2.counter = 1;
                    }
                    if (launchActivity2.counter == 5) {
                        launchActivity2.counter = 0;
                        preferenceStore.setAttributeBuy(true);
                        Log.i("jdoe", "organic---" + AppContextHolder.isOrganic());
                        StartupTasks startupTasks = StartupTasks.INSTANCE;
                        StartupTasks.start();
                        DeviceInfo.refresh();
                    }
                    launchActivity2.lastTimeMillis = System.currentTimeMillis();
                    return;
                }
                return;
            }
            case 1: {
                E1.s_2 controls = (E1.s_2) this.target;
                controls.k(!controls.k0);
                return;
            }
            case 2: {
                E1.s_2 controls = ((E1.g_2) this.target).l;
                t0.V_2 player = controls.j0;
                if (player != null && player.n1(29)) {
                    t0.k0_2 parameters = controls.j0.h0();
                    t0.V_2 player2 = controls.j0;
                    int unusedValue = w0.t_2.a;
                    player2.C(parameters.a().d(1).l(1).b());
                    String string = controls.getResources().getString(2131951816);
                    controls.f.j[1] = string;
                    controls.k.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                E1.m_2 settingHolder = (E1.m_2) this.target;
                int bindingAdapterPosition = settingHolder.getBindingAdapterPosition();
                E1.s_2 controls = settingHolder.e;
                View view2 = controls.z;
                if (bindingAdapterPosition == 0) {
                    view2.getClass();
                    controls.d(controls.g, view2);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    view2.getClass();
                    controls.d(controls.i, view2);
                    return;
                } else {
                    controls.k.dismiss();
                    return;
                }
            }
            case 4: {
                E1.s_2 controls = ((E1.g_2) this.target).l;
                t0.V_2 player = controls.j0;
                if (player != null && player.n1(29)) {
                    t0.k0_2 parameters = controls.j0.h0();
                    controls.j0.C(parameters.a().d(3).g().i().k().b());
                    controls.k.dismiss();
                    return;
                }
                return;
            }
            case 5: {
                E1.x_2 animationController = (E1.x_2) this.target;
                animationController.g();
                if (view.getId() == 2131362110) {
                    animationController.q.start();
                    return;
                } else if (view.getId() == 2131362109) {
                    animationController.r.start();
                    return;
                } else {
                    return;
                }
            }
            case 6:
            case 7:
            case 8:
                // The text field's end-icon click: clear text, drop-down menu, password toggle.
                com.google.android.material.textfield.EndIconClickAccess.onIconClick(this.target, view);
                return;
            case 9:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            default:
                ((com.google.android.material.datepicker.k_2) this.target).S();
                throw null;
        }
    }
}
