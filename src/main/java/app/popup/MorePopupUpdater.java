/*
 * Refreshes the song options popup's views from values it observes. Type 0 writes the formatted
 * time and shows the timer only when the millis are non-zero. Type 1 selects the like icon when
 * the playlist holds the popup's song by media id. Other types select the download icon and switch
 * its label when the list holds that song. Each branch needs the popup's binding, throws
 * UninitializedPropertyAccessException while it is null, and returns Unit.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ads.AdConfigChecker;

import android.view.View;
import android.widget.TextView;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopMoreBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One Function1 serves three SongOptionsPopup observers, chosen by type: 0 takes timer millis, 1 takes a
 * CustomPlaylist, and any other value takes a list of SongEntity.
 */
public final class MorePopupUpdater implements Function1 {
    public final int type;
    public final SongOptionsPopup popup;

    public MorePopupUpdater(SongOptionsPopup morePopup, int i) {
        this.type = i;
        popup = morePopup;
    }

    @Override
    public final Object invoke(Object obj) {
        SongOptionsPopup morePopup = this.popup;
        switch (this.type) {
            case 0: {
                // A null value passes the binding check and then fails at checkNotNull below.
                Long millis = (Long) obj;
                Intrinsics.checkNotNullParameter(morePopup, "this$0");
                PopMoreBinding binding = morePopup.binding;
                if (binding != null) {
                    Intrinsics.checkNotNull(millis);
                    // At 0 the text is still written, but the view is hidden just after.
                    binding.tvTimer.setText(AdConfigChecker.formatTime(millis.longValue()));
                    // binding is read again rather than reused, and each read must be non-null.
                    PopMoreBinding latest = morePopup.binding;
                    if (latest != null) {
                        TextView tvTimer = latest.tvTimer;
                        Intrinsics.checkNotNullExpressionValue(tvTimer, "tvTimer");
                        // Example: 65000 shows the timer, while 0 hides it and frees its space.
                        tvTimer.setVisibility(millis.longValue() != 0 ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                CustomPlaylist customPlaylist = (CustomPlaylist) obj;
                Intrinsics.checkNotNullParameter(morePopup, "this$0");
                PopMoreBinding binding = morePopup.binding;
                if (binding != null) {
                    Object match = null;
                    for (Object song : customPlaylist.getSongs()) {
                        // Songs match by media id, not by object identity, so a separate
                        // SongEntity for the same track still counts. The first match ends the
                        // loop.
                        if (Intrinsics.areEqual(((SongEntity) song).getMediaId(), morePopup.song.getMediaId())) {
                            match = song;
                            break;
                        }
                    }
                    // An empty playlist leaves match null, which clears the like icon.
                    binding.ivLike.setSelected(match != null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(morePopup, "this$0");
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                // An empty Collection skips the search block, so downloaded stays false without
                // creating an iterator.
                boolean isCollection = iterable instanceof Collection;
                boolean downloaded = false;
                // leaves the search without marking when no song matches
                search:
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    // The loop keeps drawing songs until a media id equals the popup song's.
                    // Running out breaks the labelled block with downloaded still false, and a hit
                    // falls through to set it true. With ids a and b and a song b, a fails, b
                    // matches, and downloaded becomes true.
                    do {
                        if (!it.hasNext()) {
                            break search;
                        }
                    } while (!Intrinsics.areEqual(((SongEntity) it.next()).getMediaId(), morePopup.song.getMediaId()));
                    downloaded = true;
                }
                PopMoreBinding binding = morePopup.binding;
                if (binding != null) {
                    binding.ivDownload.setSelected(downloaded);
                    PopMoreBinding latest = morePopup.binding;
                    if (latest != null) {
                        // downloaded picks one of two string resources for the label, next to the
                        // icon state set above.
                        latest.tvDownload.setText(morePopup.getContext().getString(downloaded ? 2131951744 : 2131951739));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
