/*
 * Logs a pop2_ncheck analytics event that records the device name and whether a boolean result was
 * a success or a failure, then writes the same bundle to logcat. It holds no state and is shared
 * through INSTANCE. It returns Unit, so it can serve as a Kotlin callback that takes a Boolean.
 */
package app.background.tasks;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.init.AppContextHolder;
import app.config.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.logging.ErrorLogger;
import kotlin.text.StringsKt;

public final class Pop2NcheckLogger implements Function1 {
    public static final Pop2NcheckLogger INSTANCE = new Pop2NcheckLogger();

    @Override
    public final Object invoke(Object result) {
        // The argument must be a non-null Boolean; anything else throws here, before the try, so
        // that failure never reaches ErrorLogger.
        boolean success = (Boolean) result;
        try {
            Bundle bundle = new Bundle();
            boolean loaded = DeviceInfo.loaded;
            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.application));
            String status;
            if (success) {
                status = "success";
            } else {
                status = "failure";
            }

            bundle.putString("status", status);
            FirebaseAnalytics.getInstance(AppContextHolder.application).logEvent("pop2_ncheck", bundle);
            String text = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            Log.i("logEvent", "pop2_ncheck   ".concat(StringsKt.replace(text, "Bundle", "", false)));
        } catch (Exception exception) {
            // Errors from analytics or logging are reported and swallowed, and the callback still
            // returns Unit.
            ErrorLogger.logError(exception, new StringBuilder("error: "), "logEvent");
        }

        return Unit.INSTANCE;
    }
}
