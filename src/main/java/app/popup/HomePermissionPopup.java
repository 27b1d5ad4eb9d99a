/*
 * Sets up a popup bound to PopHomePermissionBinding. Its s() binds the view, logs a largepop_nshow
 * analytics event and attaches a ThrottledClickListener with action 7 to tvTurnOn. DispatchLambda
 * with id 1 expects this class as its receiver, logs largepop_ncheck with the check result and
 * then calls its l().
 */
package app.popup;

import app.offline.ThrottledClickListener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.util.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.PopHomePermissionBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomePermissionPopup extends i7.d_2 {
    /**
     * Set in s(); the null branch in s() throws Kotlin's uninitialized-property exception instead
     * of a NullPointerException.
     */
    public PopHomePermissionBinding permissionBinding;

    @Override // i7.d_2
    public int getImplLayoutId() {
        return 2131558669;
    }

    @Override // i7.d_2
    public final void s() {
        this.permissionBinding = PopHomePermissionBinding.bind(getPopupImplView());
        // Logging is wrapped so an analytics exception goes to ErrorLogger and the listener below
        // is still attached.
        try {
            Bundle bundle = new Bundle();
            boolean initialized = DeviceInfo.initialized;
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("largepop_nshow", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", "largepop_nshow   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }
        PopHomePermissionBinding popHomePermissionBinding = this.permissionBinding;
        if (popHomePermissionBinding != null) {
            View tvTurnOn = popHomePermissionBinding.tvTurnOn;
            Intrinsics.checkNotNullExpressionValue(tvTurnOn, "tvTurnOn");
            // Action code 7 is chosen for this popup; the same listener class is used with other
            // codes in ImportGuidePopup and ItemHolder.
            tvTurnOn.setOnClickListener(new ThrottledClickListener(tvTurnOn, this, 7));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionBinding");
        throw null;
    }

    public HomePermissionPopup(Context context) {
        super(context);
    }
}
