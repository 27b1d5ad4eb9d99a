/*
 * Handles clicks on the new-playlist popup, with the action picked by the type given at
 * construction: 0 and 1 only dismiss the popup, and any other value starts playlist creation and
 * then logs a "create_button" analytics event. Every branch first runs the same debounce. It reads
 * the previous click time from the tag of the view stored in this listener, not from the view
 * passed to onClick.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import app.common.ErrorLogger;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import kotlin.text.StringsKt;

// Click handler for the new-playlist popup; clicks within 800 ms of the previous one are ignored
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the create path.
     */
    public final int type;

    /**
     * View whose tag is read as the previous click time in milliseconds.
     */
    public final View view;

    public final NewPlaylistPopup popup;

    public ActionClickListener2(View view, NewPlaylistPopup newPlaylistPopup, int i) {
        this.type = i;
        this.view = view;
        this.popup = newPlaylistPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                long jCurrentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                Long l10 = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, so the first click always passes. The gap
                // must be strictly over 800: with a tag of 1000, a click at 1800 is ignored and
                // one at 1801 runs.
                if (jCurrentTimeMillis - (l10 != null ? l10.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis, view2, view);
                    this.popup.dismiss();
                    break;
                }
                break;
            case 1:
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                View view3 = this.view;
                Object tag2 = view3.getTag();
                Long l11 = tag2 instanceof Long ? (Long) tag2 : null;
                if (jCurrentTimeMillis2 - (l11 != null ? l11.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis2, view3, view);
                    this.popup.dismiss();
                    break;
                }
                break;
            default:
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                View view4 = this.view;
                Object tag3 = view4.getTag();
                Long l12 = tag3 instanceof Long ? (Long) tag3 : null;
                if (jCurrentTimeMillis3 - (l12 != null ? l12.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis3, view4, view);
                    NewPlaylistPopup newPlaylistPopup = this.popup;
                    // Creation starts before the analytics block, so a failure while logging
                    // cannot stop it.
                    PlaylistStepsKt.launchCreatePlaylist(newPlaylistPopup);
                    try {
                        Bundle bundle = new Bundle();
                        boolean z = DeviceInfo.debug;
                        bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.get()));
                        FirebaseAnalytics.getInstance(AppContextHolder.get()).logEvent("create_button", bundle);
                        String string = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        // Removes the word Bundle from the bundle's text, so the log reads like
                        // "create_button   [{device=...}]".
                        Log.i("logEvent", "create_button   ".concat(StringsKt.replace(string, "Bundle", "", false)));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    break;
                }
                break;
        }
    }
}
