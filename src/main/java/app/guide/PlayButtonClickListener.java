/*
 * Toggles playback on the shared queue controller when a play button is tapped, with an 800 ms
 * guard against repeated taps. The guard time is stored as a Long in the tag of the view given to
 * the constructor, and this listener writes that tag itself before toggling. Kind 0 logs a
 * play_button_CK event with device and user type; any other kind logs play_pause_button with
 * device only. Analytics failures are caught and logged after playback has already toggled.
 */
package app.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.player.playback.QueueController;

import common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the play_button_CK branch; every other value uses play_pause_button.
     */
    public final int kind;
    /**
     * Holds the last accepted tap time in its tag; it can be a different view from the one passed
     * to onClick.
     */
    public final View view;

    public PlayButtonClickListener(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long lastClick;
        Long lastClick2;
        View view2 = this.view;
        switch (this.kind) {
            case 0:
                long now = System.currentTimeMillis();
                Object tag = view2.getTag();
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                // ignore taps that come within 800 ms of the previous one
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The time is stored before togglePlayback, so a tap within the window is
                    // dropped even if the toggle throws. For example, with taps at 10,000 and
                    // 10,500 ms the gap is 500, which is not above 800, so the second tap does
                    // nothing; a tap at 10,801 passes.
                    view2.setTag(Long.valueOf(now));
                    // A null tapped view makes checkNotNull throw before playback changes.
                    Intrinsics.checkNotNull(view);
                    ((QueueController) AppContextHolder.getQueueController()).togglePlayback();
                    // The event is logged only after the toggle has run, and any exception while
                    // logging is caught so it cannot reach the click dispatcher.
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = DeviceInfo.enabled;
                        bundle.putString("device", DeviceInfo.describe(AppContextHolder.getContext()));
                        // The user type that OpenCountLogger sets ("new_user" or "old_user").
                        bundle.putString("user", AppContextHolder.INSTANCE.getUserType());
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("play_button_CK", bundle);
                        String bundleText = String.valueOf(bundle);
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "play_button_CK   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        CommonUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            default:
                long now2 = System.currentTimeMillis();
                Object tag2 = view2.getTag();
                if (tag2 instanceof Long) {
                    lastClick2 = (Long) tag2;
                } else {
                    lastClick2 = null;
                }
                if (now2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    view2.setTag(Long.valueOf(now2));
                    Intrinsics.checkNotNull(view);
                    ((QueueController) AppContextHolder.getQueueController()).togglePlayback();
                    try {
                        Bundle bundle2 = new Bundle();
                        boolean enabled2 = DeviceInfo.enabled;
                        bundle2.putString("device", DeviceInfo.describe(AppContextHolder.getContext()));
                        // Unlike kind 0, this event carries no user field.
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("play_pause_button", bundle2);
                        String bundleText2 = String.valueOf(bundle2);
                        Intrinsics.checkNotNullExpressionValue(bundleText2, "toString(...)");
                        Log.i("logEvent", "play_pause_button   ".concat(StringsKt.replace(bundleText2, "Bundle", "", false)));
                    } catch (Exception e) {
                        CommonUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
        }
    }
}
