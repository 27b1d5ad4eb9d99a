/*
 * Click listener for the rename and delete rows of PlaylistOptionsPopup, picked by type: 0 opens a
 * new rename popup, and any other value reuses the lazily built delete popup. Each branch first
 * applies the tag debounce. It then builds a fresh ClassContext that dismisses on outside touch
 * and on back press, with autoFocusEditText and moveUpToKeyboard set to false, assigns it as
 * popupConfig and calls show.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.jvm.internal.Intrinsics;
import app.common.ErrorLogger;
import app.offline.DeferredLibraryAction;
import app.popupbase.BasePopup;
import app.popupconfig.ClassContext;

// Opens the rename or delete popup; clicks within 800 ms of the previous one are ignored
public final class PlaylistOptionClickListener implements View.OnClickListener {

    /**
     * 0 for the rename row, any other value for the delete row.
     */
    public final int type;

    public final View view;

    public final PlaylistOptionsPopup popup;

    public PlaylistOptionClickListener(View view, PlaylistOptionsPopup playlistOptionsPopup, int i) {
        this.type = i;
        this.view = view;
        this.popup = playlistOptionsPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                long jCurrentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                Long l10 = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, and a click passes only after more than
                // 800 ms; for example, a tag of 2000 lets a click at 2801 through.
                if (jCurrentTimeMillis - (l10 != null ? l10.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis, view2, view);
                    PlaylistOptionsPopup playlistOptionsPopup = this.popup;
                    playlistOptionsPopup.getContext();
                    ClassContext classContext = new ClassContext();
                    // The chained assignment sets both flags to the same TRUE value.
                    classContext.dismissOnTouchOutside = classContext.dismissOnBackPressed = Boolean.TRUE;
                    classContext.autoFocusEditText = false;
                    classContext.moveUpToKeyboard = false;
                    Context context2 = playlistOptionsPopup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    CustomPlaylist customPlaylist = playlistOptionsPopup.getCustomPlaylist();
                    DeferredLibraryAction renameAction = new DeferredLibraryAction(1, playlistOptionsPopup);
                    // The rename popup is an LfuCache, built on each click from the context, the
                    // playlist and a DeferredLibraryAction with code 1 that wraps this options
                    // popup.
                    BasePopup renamePopup = new LfuCache(context2, customPlaylist, renameAction);
                    // The configuration is assigned before show is called.
                    renamePopup.popupConfig = classContext;
                    renamePopup.show();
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
                    PlaylistOptionsPopup playlistOptionsPopup2 = this.popup;
                    playlistOptionsPopup2.getContext();
                    ClassContext classContext2 = new ClassContext();
                    classContext2.dismissOnTouchOutside = classContext2.dismissOnBackPressed = Boolean.TRUE;
                    classContext2.autoFocusEditText = false;
                    classContext2.moveUpToKeyboard = false;
                    // Every click gets the same delete popup instance from the lazy, and its
                    // popupConfig is replaced with a new one before each show.
                    BasePopup deletePopup = PlaylistOptionsPopup.getDeletePopOf(playlistOptionsPopup2);
                    deletePopup.popupConfig = classContext2;
                    deletePopup.show();
                    break;
                }
                break;
        }
    }
}
