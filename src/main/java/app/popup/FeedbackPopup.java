/*
 * Bottom popup offering to send feedback. setupViews logs a feedback_popup_show analytics event
 * and records in PreferenceStore that the popup has been shown. It then binds the layout and wires
 * three buttons: close to a ThrottledClickListener keyed 6, and cancel and send to
 * FeedbackClickListener with actionIds 0 and 1.
 */
package app.popup;

import app.offline.ThrottledClickListener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.databinding.PopFeedbackBinding;

import common.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import popupbase.BottomPopupBase;

public final class FeedbackPopup extends BottomPopupBase {
    public PopFeedbackBinding binding;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_feedback;
    }

    public FeedbackPopup(Context context) {
        super(context);
    }

    @Override
    public final void setupViews() {
        // Any exception from building or sending the event is logged and swallowed, so the flag
        // and the buttons are still set up.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("feedback_popup_show", bundle);
            String str = bundle.toString();

            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            Log.i("logEvent", "feedback_popup_show   " + StringsKt.replace(str, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }

        // Remember that the feedback popup has been shown.
        PreferenceStore preferenceStore = PreferenceStore.instance;
        // The flag is written on every opening and before binding, so it stays set even if binding
        // fails afterwards.
        KProperty property = PreferenceStore.propertyDelegates[50];
        PreferenceStore.feedbackPopShowed.setValue(preferenceStore, property, Boolean.TRUE);

        this.binding = PopFeedbackBinding.bind(getPopupImplView());

        // binding was assigned on the line above; the helper throws when it runs, so the throw
        // after it is not reached.
        PopFeedbackBinding b = this.binding;

        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(
                b.ivClose,
                this,
                6);

        b.ivClose.setOnClickListener(throttledClickListener);

        PopFeedbackBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cancel uses actionId 0, which only dismisses; send uses 1, which opens the feedback
        // screen.
        FeedbackClickListener feedbackClickListener = new FeedbackClickListener(
                binding4.tvCancel,
                this,
                0);

        binding4.tvCancel.setOnClickListener(feedbackClickListener);

        PopFeedbackBinding binding6 = this.binding;

        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FeedbackClickListener feedbackClickListener2 = new FeedbackClickListener(
                binding6.tvSend,
                this,
                1);

        binding6.tvSend.setOnClickListener(feedbackClickListener2);
    }
}
