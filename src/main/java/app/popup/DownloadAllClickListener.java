/*
 * Handles taps on the two buttons of a DownloadAllPopup, with actionId choosing the action: 0
 * dismisses the popup, and any other value marks it confirmed and runs its onConfirm action if one
 * is set. Both paths first drop a tap that comes too soon after the time held in the source view's
 * tag.
 */
package app.popup;

import android.view.View;

import app.background.tasks.Action;
import common.ErrorLogger;

public final class DownloadAllClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final View sourceView;
    public final DownloadAllPopup popup;

    public DownloadAllClickListener(View view, DownloadAllPopup popup, int actionId) {
        this.actionId = actionId;
        this.sourceView = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        switch (this.actionId) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View view2 = this.sourceView;
                Object tag = view2.getTag();
                // A missing or non-Long tag counts as time 0, so the first tap passes; with a tag
                // of 1000, a tap at 1700 (gap 700) is dropped and one at 1900 (gap 900) proceeds.
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }
                // Ignore repeated taps within 800 ms.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ErrorLogger.logClick(currentTimeMillis, view2, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                View view3 = this.sourceView;
                Object tag2 = view3.getTag();
                Long l2;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                } else {
                    l2 = null;
                }
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    ErrorLogger.logClick(currentTimeMillis2, view3, view);
                    DownloadAllPopup downloadAllPopup = this.popup;
                    // confirmed is set before onConfirm runs and stays true even when onConfirm is
                    // null; this path does not dismiss the popup.
                    downloadAllPopup.setConfirmed(true);
                    Action action = downloadAllPopup.onConfirm;
                    if (action != null) {
                        action.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
