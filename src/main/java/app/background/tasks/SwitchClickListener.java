/*
 * Dispatches clicks by a fixed mode: mode 0 counts quick taps on LaunchActivity, modes 6 to 8 go
 * to a text field's end-icon handler, and mode 9 goes to a native ad view. Any other mode ignores
 * the click.
 */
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
                // Counting runs only while getAttributeBuy2() is false and
                // AppContextHolder.isOrganic() is true. Otherwise the tap is ignored and
                // lastTimeMillis stays unchanged.
                if (!preferenceStore.getAttributeBuy2() && AppContextHolder.isOrganic()) {
                    // A zero lastTimeMillis means no earlier counted tap. A tap within 1000 ms of
                    // the previous one adds one, and a slower tap restarts at 1. For example, taps
                    // at 0, 400, 800, 1200 and 1600 ms reach 5, while a 1500 ms gap restarts the
                    // count.
                    if (launchActivity2.lastTimeMillis == 0) {
                        launchActivity2.counter++;
                    } else if (System.currentTimeMillis() - launchActivity2.lastTimeMillis <= 1000) {
                        launchActivity2.counter++;
                    } else {
                        launchActivity2.counter = 1;
                    }
                    // On the fifth quick tap the counter goes back to 0 and setAttributeBuy(true)
                    // is stored before StartupTasks.start() and DeviceInfo.refresh() run.
                    if (launchActivity2.counter == 5) {
                        launchActivity2.counter = 0;
                        preferenceStore.setAttributeBuy(true);
                        Log.i("jdoe", "organic---" + AppContextHolder.isOrganic());
                        StartupTasks startupTasks = StartupTasks.INSTANCE;
                        StartupTasks.start();
                        DeviceInfo.refresh();
                    }
                    // Recorded after every counted tap, the fifth included, so the next tap is
                    // timed from this one.
                    launchActivity2.lastTimeMillis = System.currentTimeMillis();
                    return;
                }
                return;
            }
            case 6:
            case 7:
            case 8:
                // The text field's end-icon click: clear text, drop-down menu, password toggle.
                com.google.android.material.textfield.EndIconClickAccess.onIconClick(this.target, view);
                return;
            case 9:
                // target must be a MaxNativeAd. It is passed together with the clicked view to
                // MaxNativeAdView.b.
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
        }
    }
}
