/*
 * Zero-argument callbacks for the liked-songs screen, selected by kind. Kind 0 reads the
 * notification extra, kind 1 builds the delete popup, and any other kind clears the liked songs in
 * the background. Kind 1 gives the popup a kind 2 instance, so that popup's action runs the
 * cleanup branch.
 */
package app.background.tasks;

import com.raldeza.player.ui.act.LikedListActivity;

import app.popup.DeletePopup;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class LikedListSupplier implements Function0 {
    public final int kind;
    public final LikedListActivity activity;

    public LikedListSupplier(LikedListActivity likedListActivity, int i) {
        this.kind = i;
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke() {
        LikedListActivity likedListActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int i = LikedListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                // getIntExtra returns 0 when the launching intent carries no "notification" extra.
                return Integer.valueOf(likedListActivity.getIntent().getIntExtra("notification", 0));
            case 1:
                int i2 = LikedListActivity.SOURCE_NONE;
                DeletePopup deletePopup = new DeletePopup(likedListActivity, new LikedListSupplier(likedListActivity, 2));
                // removeAt is given the number of songs currently selected on the activity.
                deletePopup.removeAt(likedListActivity.selectedSongs.size());
                return deletePopup;
            default:
                int i3 = LikedListActivity.SOURCE_NONE;
                // LikedSongsCleaner runs through launchOnLifecycle on Dispatchers.Default, off the
                // main thread.
                AppUtils.INSTANCE.launchOnLifecycle(likedListActivity, Dispatchers.getDefault(), new LikedSongsCleaner(likedListActivity, null));
                return unit;
        }
    }
}
