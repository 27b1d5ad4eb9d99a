/*
 * Reads the launch extras of a SongListActivity on demand, and kind chooses which one. Kind 0
 * returns the params string, kind 1 returns the browseId, and any other kind returns the parcelled
 * SongList stored under local. ArtistDetailClickListener writes these extras when it opens the
 * song list.
 */
package app.background.tasks;

import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SongListArgsProvider implements Function0 {
    public final int kind;
    public final SongListActivity activity;

    public SongListArgsProvider(SongListActivity songListActivity, int i) {
        this.kind = i;
        this.activity = songListActivity;
    }

    @Override
    public final Object invoke() {
        SongListActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = SongListActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return activity.getIntent().getStringExtra("params");
            case 1:
                int i2 = SongListActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String stringExtra = activity.getIntent().getStringExtra("browseId");
                // A missing browseId becomes an empty string, while params and local are returned
                // as null when absent.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                return stringExtra;
            default:
                int i3 = SongListActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (SongList) activity.getIntent().getParcelableExtra("local");
        }
    }
}
