/*
 * Debounced click listener used by AddToPlaylistPopup for its close icon (type 0) and its blank
 * area (type 1). Both branches run the same code, so the type does not change the result.
 */
package app.popup;

import android.view.View;

import app.common.ErrorLogger;

// Dismisses the popup, ignoring clicks within 800 ms of the previous one
public final class ClickDebounceListener implements View.OnClickListener {

    /**
     * Every value other than 0 takes the default branch.
     */
    public final int type;

    public final View view;

    public final AddToPlaylistPopup popup;

    public ClickDebounceListener(View view, AddToPlaylistPopup addToPlaylistPopup, int i) {
        this.type = i;
        this.view = view;
        this.popup = addToPlaylistPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                long jCurrentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                Long l10 = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0. The gap must exceed 800 ms, so with a tag
                // of 5000 a click at 5801 gets through but one at 5800 does not.
                if (jCurrentTimeMillis - (l10 != null ? l10.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis, view2, view);
                    this.popup.dismiss();
                    break;
                }
                break;
            default:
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
        }
    }
}
