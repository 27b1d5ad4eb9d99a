/*
 * Supplies two callbacks for the album detail screen, chosen by the mode given at construction.
 * Mode 0 takes the list of custom playlists and marks the add icon and add view as selected when
 * any playlist's id equals the shown album's id. Any other mode binds one song row. It resolves
 * the row's view binding and fills in the title and subtitle. It then shows either a track number
 * or a cover image, shows the offline marker, and finally launches SongEditBindCoroutine on the
 * row view so the row's later work starts from the same song and binding.
 */
package app.background.tasks;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.databinding.ItemSongEditBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import app.ads.AdConfigChecker;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

public final class AlbumDetailActionCallback implements Function1 {
    /**
     * Chooses the callback: 0 runs the playlist membership check, and any other value binds a song
     * row.
     */
    public final int mode;
    public final AlbumDetailActivity activity;

    public AlbumDetailActionCallback(AlbumDetailActivity albumDetailActivity, int i) {
        this.mode = i;
        this.activity = albumDetailActivity;
    }

    /**
     * The argument's type depends on mode: a List of CustomPlaylist for 0, or a row holder for
     * anything else. Both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Object matchedPlaylist;
        ViewBinding bindingCache;
        switch (mode) {
            case 0:
                List addItems = (List) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null list throws here instead of being treated as empty.
                Intrinsics.checkNotNull(addItems);
                // Linear search that stops at the first playlist whose id matches the album's id.
                // matchedPlaylist stays null when the list is empty or nothing matches.
                Iterator it = addItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        matchedPlaylist = null;
                        break;
                    }
                    matchedPlaylist = it.next();
                    if (Intrinsics.areEqual(((CustomPlaylist) matchedPlaylist).getId(), activity.getAlbumDetail().getId())) {
                        break;
                    }
                }
                // Both views take the same state, so they switch together. For example, a list
                // that contains the album's playlist selects both, and an empty list clears both.
                boolean isAdd = matchedPlaylist != null;
                ((ActivityAlbumDetailBinding) activity.binding.getBinding()).ivAdd.setSelected(isAdd);
                ((ActivityAlbumDetailBinding) activity.binding.getBinding()).addView.setSelected(isAdd);
                return Unit.INSTANCE;
            default:
                BindingViewHolder holder = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemSongEditBinding binding = null;
                // The item binding is created on first use and cached on the holder
                if (holder.viewBinding == null) {
                    try {
                        // The static bind method is found by reflection and called with no
                        // receiver, passing the row's item view.
                        Object binding1 = ItemSongEditBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                        if (binding1 instanceof ItemSongEditBinding) {
                            binding = (ItemSongEditBinding) binding1;
                        }
                        bindingCache = binding;
                        holder.viewBinding = bindingCache;
                    } catch (InvocationTargetException e) {
                        // When bind itself throws, bindingCache stays null and nothing is stored
                        // on the holder, so the row is skipped below and the next bind tries
                        // again.
                        bindingCache = binding;
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // A missing or inaccessible bind method is rethrown as it is, without
                        // wrapping.
                        throw sneakyThrow(e);
                    }
                } else {
                    bindingCache = holder.viewBinding;
                    // A cached binding of any other type counts as absent, so the row is left
                    // unfilled.
                    if (!(bindingCache instanceof ItemSongEditBinding)) {
                        bindingCache = binding;
                    }
                }
                ItemSongEditBinding mBind = (ItemSongEditBinding) bindingCache;
                if (mBind != null) {
                    SongEntity songEntity = (SongEntity) holder.getModel();
                    mBind.tvTitle.setText(songEntity.getTitle());
                    // A zero duration shows only the artist name. Otherwise the album name and the
                    // formatted duration are joined by a middle dot.
                    if (songEntity.getDuration() == 0L) {
                        mBind.tvArtist.setText(songEntity.getArtistName());
                    } else {
                        mBind.tvArtist.setText(songEntity.getAlbumName() + "·" + AdConfigChecker.formatDuration(songEntity.getDuration()));
                    }
                    // Album playlists show a track number in place of the cover, and other types
                    // show the cover. INVISIBLE rather than GONE keeps the hidden view's space in
                    // the layout.
                    if (activity.getAlbumDetail().getType() == PlaylistType.album) {
                        View tvNumber = mBind.tvNumber;
                        Intrinsics.checkNotNullExpressionValue(tvNumber, "tvNumber");
                        tvNumber.setVisibility(View.VISIBLE);
                        View ivImage = mBind.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        ivImage.setVisibility(View.INVISIBLE);
                        // The number is the 1-based position, padded with a zero below 10 and
                        // followed by a dot: position 0 gives "01." and position 11 gives "12.".
                        mBind.tvNumber.setText((holder.getModelPosition() + 1 < 10 ? "0" : "") + ((holder.getModelPosition() + 1)) + '.');
                    } else {
                        View ivImage = mBind.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        ivImage.setVisibility(View.VISIBLE);
                        View tvNumber = mBind.tvNumber;
                        Intrinsics.checkNotNullExpressionValue(tvNumber, "tvNumber");
                        tvNumber.setVisibility(View.INVISIBLE);
                        ImageFilterView ivImage2 = mBind.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage2, "ivImage");
                        String coverUrl = songEntity.getCoverUrl();
                        // The cover loads asynchronously through Coil's shared image loader. One
                        // drawable resource serves as both the placeholder and the error image.
                        ImageLoader imageLoader = Coil.imageLoader(ivImage2.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage2.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivImage2);
                        requestBuilder.placeholder(2131231289);
                        requestBuilder.error(2131231289);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                    View downloadView = mBind.downloadView;
                    Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                    // The download marker is shown only for offline songs. GONE removes it from
                    // the layout for all other songs.
                    downloadView.setVisibility(songEntity.isOffline() ? View.VISIBLE : View.GONE);
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Work started here is tied to the row's item view and receives the same song
                    // and binding that were just drawn.
                    AppUtils.INSTANCE.launchInViewDefault(itemView, new SongEditBindCoroutine(songEntity, mBind, null));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so any Throwable passes through. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
