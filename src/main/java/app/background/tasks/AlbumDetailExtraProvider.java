/*
 * Reads the album detail screen's launch arguments from the activity's intent, one value per mode.
 * Mode 0 returns the "data" AlbumDetail parcelable, or a new AlbumDetail when that extra is
 * missing. Modes 1 to 3 return the "chart", "square" and "rectangle" flags, each defaulting to
 * false. Any other mode returns the "notification" int, which defaults to 0.
 */
package app.background.tasks;

import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailExtraProvider implements Function0 {
    public final int mode;
    public final AlbumDetailActivity activity;

    public AlbumDetailExtraProvider(AlbumDetailActivity albumDetailActivity, int i) {
        this.mode = i;
        this.activity = albumDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlbumDetail parcelableExtra = (AlbumDetail) activity.getIntent().getParcelableExtra("data");
                // This case never returns null, so callers always get an AlbumDetail even when the
                // extra was not supplied.
                return parcelableExtra == null ? new AlbumDetail() : parcelableExtra;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("chart", false));
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("square", false));
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("rectangle", false));
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return Integer.valueOf(activity.getIntent().getIntExtra("notification", 0));
        }
    }
}
