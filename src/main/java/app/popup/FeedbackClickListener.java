/*
 * Handles the two buttons of a FeedbackPopup by actionId. 0 dismisses the popup; any other value
 * opens FeedbackActivity, dismisses the popup and logs a feedback_popup_button analytics event
 * with the device name. Both paths ignore a tap that comes within 800 ms of the Long stored in the
 * source view's tag.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.FeedbackActivity;

import common.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.config.DeviceInfo;
import app.init.AppContextHolder;

public final class FeedbackClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final View sourceView;
    public final FeedbackPopup popup;

    public FeedbackClickListener(View view, FeedbackPopup popup, int actionId) {
        this.actionId = actionId;
        this.sourceView = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        boolean allowed;
        View view2;
        long l;

        FeedbackPopup popup;
        Long lastClick;
        Object tag;
        switch (this.actionId) {
            case 0:
                allowed = true;

                popup = this.popup;
                view2 = this.sourceView;
                l = System.currentTimeMillis();
                lastClick = null;

                // A missing or non-Long tag leaves lastClick null and the last time at 0, so the
                // first tap passes.
                tag = view2.getTag();
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                }
                long lastTime = 0L;
                if (lastClick != null) {
                    lastTime = (long) lastClick;
                }
                // Ignore repeated taps within 800 ms.
                if (l - lastTime <= 800L) {
                    allowed = false;
                }
                if (allowed) {

                    ErrorLogger.logClick(l, view2, view);

                    popup.dismiss();
                    return;
                }
                break;
            default:
                allowed = true;

                l = System.currentTimeMillis();
                popup = this.popup;
                view2 = this.sourceView;
                lastClick = null;
                tag = view2.getTag();
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                }
                long lastSendTime = 0L;
                if (lastClick != null) {
                    lastSendTime = (long) lastClick;
                }

                // The same rule as the cancel branch: with a tag of 5000, a tap at 5800 gives a
                // gap of exactly 800 and is still ignored; at 5801 it goes through.
                if (l - lastSendTime <= 800L) {
                    allowed = false;
                }

                if (allowed) {
                    ErrorLogger.logClick(l, view2, view);

                    Context context = popup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                    // The activity is started from the popup's own context before the popup is
                    // dismissed.
                    Intent intent = new Intent(context, FeedbackActivity.class);

                    context.startActivity(intent);
                    popup.dismiss();

                    // Analytics runs after navigation, and any exception from it is only logged,
                    // so a logging failure does not stop the feedback screen from opening.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));

                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("feedback_popup_button", bundle);

                        String str = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");

                        // The log line reuses the bundle's text with the word Bundle removed.
                        Log.i("logEvent", "feedback_popup_button   " + StringsKt.replace(str, "Bundle", "", false));
                        return;
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return;
        }
    }
}
