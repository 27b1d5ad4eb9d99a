/*
 * Handles clicks on two buttons of ImportGuidePopup and drops any click that arrives too soon
 * after the last accepted one. The action code given to the constructor picks the behaviour. Code
 * 0 only calls the popup's l(). Any other code runs the popup's import action, then l(), then logs
 * a youtube_import_button analytics event. The previous click time is read from the view's tag as
 * a Long, and an accepted click passes the current time and the view to
 * ErrorLogger.setLastClickTime.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.util.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DebouncedClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: ImportGuidePopup passes 0 for tvCancel and 1 for tvImport, and
     * every value other than 0 takes the import branch.
     */
    public final int action;
    /**
     * The view whose tag is read for the previous click time; ImportGuidePopup registers the
     * listener on this same view.
     */
    public final View view;
    public final ImportGuidePopup popup;

    public DebouncedClickListener(View view, ImportGuidePopup popup, int i) {
        this.action = i;
        this.view = view;
        this.popup = popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Used when the view has no Long tag, so a first click is compared with 0 and always
        // passes the 800 ms check.
        long j = 0;
        switch (this.action) {
            case 0:
                // Worked example: a tag of 1000 and a current time of 1700 give a gap of 700,
                // which is not above 800, so the click is dropped. At 1801 the gap is 801 and the
                // click is accepted. A gap of exactly 800 is still dropped.
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // ignore clicks within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : j) > 800) {
                    ErrorLogger.setLastClickTime(currentTimeMillis, view, it);
                    ImportGuidePopup importGuidePopup = popup;
                    importGuidePopup.l();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                View view2 = this.view;
                Object tag2 = view2.getTag();
                Long l2 = null;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : j) > 800) {
                    ErrorLogger.setLastClickTime(currentTimeMillis2, view2, it);
                    // The import action runs before l() and before logging, so the import starts
                    // even if logging fails afterwards.
                    popup.getImport().invoke();
                    popup.l();
                    // An exception while building or sending the event is caught and handed to
                    // ErrorLogger, so it does not escape onClick.
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("youtube_import_button", bundle);
                        String bundle2 = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                        Log.i("logEvent", "youtube_import_button   " + StringsKt.replace(bundle2, "Bundle", "", false));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return;
        }
    }
}
