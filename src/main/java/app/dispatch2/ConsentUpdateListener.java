package app.dispatch2;

import android.app.Activity;

import app.charts.PreferenceStore;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.Component;

import com.raldeza.player.ui.act.LaunchActivity;

/**
 * Two callbacks under one class, chosen by kind. 16: the consent information of the launch
 * screen (owner) was updated: when a form is available it is loaded and shown, and its dismissal
 * settles consent and starts the background services. 28: the factory of a named component
 * (owner is the name, target the component) hands on to the component's own factory.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentForm.OnConsentFormDismissedListener, ComponentFactory {
    public final Object owner;
    public final Object target;
    public final int kind;

    public ConsentUpdateListener(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // For kind 16, target is the ConsentInformation; a target of any other type fails this
        // cast.
        ConsentInformation consentInfo = (ConsentInformation) this.target;
        // With no form available nothing is loaded, so services are not started from here.
        if (consentInfo.isConsentFormAvailable()) {
            // This object is both the success and the failure listener of the load.
            UserMessagingPlatform.loadConsentForm((Activity) this.owner, this, this);
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Dismissal comes back to onConsentFormDismissed on this same object.
        consentForm.show((Activity) this.owner, this);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
    }

    /** Consent is settled once the form closes; services start if they have not yet. */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        ConsentInformation consentInfo = (ConsentInformation) this.target;
        // Consent is marked done only when ads may be requested; otherwise nothing is recorded or
        // started.
        if (consentInfo.canRequestAds()) {
            PreferenceStore.instance.markUmpConsentDone();
            ((LaunchActivity) this.owner).startBackgroundServices();
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // For kind 28, the container passes straight through to the wrapped component's own
        // factory.
        return ((Component) this.target).getFactory().create(container);
    }
}
