/*
 * Reports a boolean check result to Firebase Analytics with the device string and a success or
 * failure status, then writes the same bundle to the log. There are three shared instances:
 * POP1_CHECK (kind 0) and POP1_CHECK_RETRY (kind 1) both log the event pop1_ncheck, and
 * POP2_CHECK, like any other kind, logs pop2_ncheck. Every branch catches its own exceptions and
 * sends them to ErrorLogger, and invoke always returns Unit.
 */
package app.offline;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.common.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StatusLogFunction implements Function1 {
    /**
     * Selects the event name; only 0 and 1 map to pop1_ncheck.
     */
    public final int kind;
    public static final StatusLogFunction POP1_CHECK = new StatusLogFunction(0);
    public static final StatusLogFunction POP1_CHECK_RETRY = new StatusLogFunction(1);
    public static final StatusLogFunction POP2_CHECK = new StatusLogFunction(2);

    public StatusLogFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2;
        // Unboxing happens before any try block, so a null or non-Boolean argument throws to the
        // caller instead of being logged.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                try {
                    Bundle bundle = new Bundle();
                    boolean initialized = DeviceInfo.initialized;
                    bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                    // true is recorded as success and false as failure; for example, invoke(false)
                    // on POP1_CHECK logs status failure under pop1_ncheck.
                    if (zBooleanValue) {
                        str2 = "success";
                    } else {
                        str2 = "failure";
                    }
                    bundle.putString("status", str2);
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("pop1_ncheck", bundle);
                    String string = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // The printed text drops the word Bundle from the bundle's string form.
                    Log.i("logEvent", "pop1_ncheck   ".concat(StringsKt.replace(string, "Bundle", "", false)));
                } catch (Exception e2) {
                    // Analytics errors stop here, and the caller still gets Unit.
                    ErrorLogger.logError(e2, new StringBuilder("error: "), "logEvent");
                }
                break;
            case 1:
                try {
                    Bundle bundle2 = new Bundle();
                    boolean initialized2 = DeviceInfo.initialized;
                    bundle2.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                    if (zBooleanValue) {
                        str = "success";
                    } else {
                        str = "failure";
                    }
                    bundle2.putString("status", str);
                    // Logs under the same event name and keys as kind 0.
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("pop1_ncheck", bundle2);
                    String string2 = bundle2.toString();
                    Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                    Log.i("logEvent", "pop1_ncheck   ".concat(StringsKt.replace(string2, "Bundle", "", false)));
                } catch (Exception e3) {
                    ErrorLogger.logError(e3, new StringBuilder("error: "), "logEvent");
                }
                break;
            default:
                try {
                    Bundle bundle3 = new Bundle();
                    boolean initialized3 = DeviceInfo.initialized;
                    bundle3.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                    if (zBooleanValue) {
                        str2 = "success";
                    } else {
                        str2 = "failure";
                    }
                    bundle3.putString("status", str2);
                    // Reached for kind 2 and for any other kind.
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("pop2_ncheck", bundle3);
                    String string3 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                    Log.i("logEvent", "pop2_ncheck   ".concat(StringsKt.replace(string3, "Bundle", "", false)));
                } catch (Exception e4) {
                    ErrorLogger.logError(e4, new StringBuilder("error: "), "logEvent");
                }
                break;
        }
        return unit;
    }
}
