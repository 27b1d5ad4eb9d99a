/*
 * When the consent form is dismissed, this checks whether ads may now be requested. Only if they
 * may, it marks the consent decision as judged in the preference store and starts the launch
 * activity's background services. It then logs an analytics event with the device name and the
 * milliseconds since launch. The FormError argument is never read, so a dismissal that carries an
 * error follows the same path as one without.
 */
package app.background.tasks;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.LaunchActivity;

import app.init.AppContextHolder;
import app.config.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import app.logging.ErrorLogger;
import app.charts.PreferenceStore;
import kotlin.text.StringsKt;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final LaunchActivity activity;

    public ConsentDismissListener(ConsentInformation consentInformation, LaunchActivity activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        int defaultValue = LaunchActivity.DEFAULT_VALUE;
        LaunchActivity launchActivity = activity;
        Intrinsics.checkNotNullParameter(launchActivity, "this$0");
        // If canRequestAds is false nothing happens at all: no preference is saved, no services
        // start and no event is logged.
        if (this.consentInformation.canRequestAds()) {
            PreferenceStore.instance.setUmpJudged();
            launchActivity.startBackgroundServices();

            try {
                Bundle bundle = new Bundle();
                boolean loaded = DeviceInfo.loaded;
                bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.application));
                // Elapsed time is the current clock minus the activity's launchTimeMillis; a
                // launch at 1,000 ms and a dismissal at 4,500 ms gives the string "3500".
                bundle.putString("time", String.valueOf(System.currentTimeMillis() - launchActivity.launchTimeMillis));
                FirebaseAnalytics.getInstance(AppContextHolder.application).logEvent("ump_consent_button", bundle);
                String text = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // The word Bundle is stripped from the bundle's text, so the log line shows the
                // event name followed only by the braces and key-value pairs.
                Log.i("logEvent", "ump_consent_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
            } catch (Exception exception) {
                // Any exception while building or sending the event goes to ErrorLogger and is
                // swallowed, so it cannot undo the services already started above.
                ErrorLogger.logError(exception, new StringBuilder("error: "), "logEvent");
            }
        }

    }
}
