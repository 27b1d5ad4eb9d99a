// Stand-in for Google UMP's UserMessagingPlatform: the consent-info update succeeds and reports consent as not required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_consent";
    private static final String STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new Information(context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    /** No form is available, so loading one fails. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // Always fails in this stub; the real UMP loads a form when one is available.
        new Handler(Looper.getMainLooper()).post(
                () -> failureListener.onConsentFormLoadFailure(new FormError(3, "No available form: consent is not required.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** The status is kept between starts, as the service's answer is; it is unknown until the first update. */
    private static final class Information implements ConsentInformation {
        private final SharedPreferences prefs;

        Information(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
            // This stub ignores the activity and parameters and always stores NOT_REQUIRED, while
            // the real UMP asks its server and may report consent as required.
            prefs.edit().putInt(STATUS, CONSENT_STATUS_NOT_REQUIRED).apply();
            new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return getConsentStatus() == CONSENT_STATUS_NOT_REQUIRED;
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(STATUS, CONSENT_STATUS_UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    }
}
