/*
 * Supplies values for the custom playlist detail activity as a no-argument function, with
 * `variant` picking which one. Variant 0 reads the "playlist" intent extra, and variant 2 reads
 * the "notification" int extra. Variant 1 builds a DeletePopup whose callback is another instance
 * of this class with variant 3. Any value not matched, such as that 3, launches
 * PlaylistSongsRefresher on the default dispatcher.
 */
package app.background.tasks;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import app.utils.AppUtils;
import app.popup.DeletePopup;

public final class CustomPlaylistDetailLazy implements Function0 {
    /**
     * 0 gives the playlist, 1 the delete popup, 2 the notification extra, and any other value
     * starts the background refresh.
     */
    public final int variant;
    public final CustomPlaylistDetailActivity activity;

    public CustomPlaylistDetailLazy(CustomPlaylistDetailActivity customPlaylistDetailActivity, int i) {
        this.variant = i;
        this.activity = customPlaylistDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                CustomPlaylistDetailActivity customPlaylistDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                CustomPlaylist customPlaylist = (CustomPlaylist) customPlaylistDetailActivity.getIntent().getParcelableExtra("playlist");
                // A missing or null extra gives an empty CustomPlaylist, so callers never receive
                // null here.
                if (customPlaylist == null) {
                    customPlaylist = new CustomPlaylist();
                }
                return customPlaylist;
            case 1:
                int i2 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                CustomPlaylistDetailActivity customPlaylistDetailActivity2 = this.activity;
                // The popup's callback is this class with variant 3, which falls into the default
                // branch and launches the refresh when the popup invokes it.
                DeletePopup deletePopup = new DeletePopup(customPlaylistDetailActivity2, new CustomPlaylistDetailLazy(customPlaylistDetailActivity2, 3));
                // Passes the number of songs in the activity's selectedSongs at the moment the
                // popup is built.
                deletePopup.removeAt(customPlaylistDetailActivity2.selectedSongs.size());
                return deletePopup;
            case 2:
                int i3 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                CustomPlaylistDetailActivity customPlaylistDetailActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(customPlaylistDetailActivity3, "this$0");
                // Returns 0 when the intent has no "notification" extra.
                return Integer.valueOf(customPlaylistDetailActivity3.getIntent().getIntExtra("notification", 0));
            default:
                int i4 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                // Runs PlaylistSongsRefresher through AppUtils.launchOnLifecycle with the activity
                // as owner and then returns Unit right away, without waiting for it.
                AppUtils.INSTANCE.launchOnLifecycle(this.activity, Dispatchers.getDefault(), new PlaylistSongsRefresher(this.activity, null));
                return Unit.INSTANCE;
        }
    }
}
