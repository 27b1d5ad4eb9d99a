/*
 * Handles two single-argument callbacks for the custom playlist detail screen, chosen by kind.
 * Kind 0 receives a CustomPlaylist, possibly null, and rebuilds the screen from it. It drops
 * duplicate songs, tags each song and marks its selection, records the ids of new songs, pushes
 * the list into the RecyclerView and loads the header cover, or else switches to the empty state.
 * Any other kind is the adapter's onBind, installed by PlaylistDetailCallback kind 1. It reads
 * what kind 0 wrote: the activity's songs for the red dot and each model's selected flag. Every
 * exception leaves invoke unchanged through sneakyThrow.
 */
package app.background.tasks;


import app.util.extensions.RecyclerBinder;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityCustomDetailBinding;
import com.raldeza.player.databinding.ItemSongEditBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.utils.AppUtils;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.ads.AdConfigChecker;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import library.version.TaggedHolder;

public final class PlaylistDetailConsumer implements Function1 {
    /**
     * 0 runs the playlist-load branch; any other value runs the row-binding branch.
     */
    public final int kind;
    public final CustomPlaylistDetailActivity activity;

    public PlaylistDetailConsumer(CustomPlaylistDetailActivity customPlaylistDetailActivity, int i) {
        this.kind = i;
        this.activity = customPlaylistDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try wraps the whole body so that checked reflection exceptions from the binding
        // lookup can leave invoke, which declares none.
        try {
            Unit unit = Unit.INSTANCE;
            // 8 is View.GONE, used for the red dot on rows whose media id is not in the activity's
            // songs.
            int i = 8;
            CustomPlaylistDetailActivity customPlaylistDetailActivity = this.activity;
            switch (this.kind) {
                case 0:
                    CustomPlaylist customPlaylist2 = (CustomPlaylist) obj;
                    int i2 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                    CustomPlaylistDetailActivity holder = customPlaylistDetailActivity;
                    // A null playlist and a playlist with no songs both take the empty-state
                    // branch.
                    if (customPlaylist2 != null && !customPlaylist2.getSongs().isEmpty()) {
                        // Keep only the first song for each media id
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : customPlaylist2.getSongs()) {
                            // HashSet.add returns false for a media id already seen, so later
                            // copies are dropped; for ids A, B, A the list becomes A, B, in that
                            // order.
                            if (hashSet.add(((SongEntity) obj2).getMediaId())) {
                                arrayList.add(obj2);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            SongEntity songEntity = (SongEntity) it.next();
                            // The source tag is built from each song's own title, not the playlist
                            // title, and is written onto the same SongEntity objects the playlist
                            // holds.
                            songEntity.setSource("playlist-" + songEntity.getTitle());
                            // Selection is recomputed only in edit mode; outside it each song
                            // keeps the selected value it already had.
                            if (customPlaylistDetailActivity.editMode) {
                                // Linear search of selectedSongs by media id, so a row counts as
                                // selected when any selected entry shares its id, even a different
                                // object; the cost grows as songs times selections.
                                Iterator it2 = customPlaylistDetailActivity.selectedSongs.iterator();
                                Object match;
                                while (true) {
                                    if (it2.hasNext()) {
                                        Object next = it2.next();
                                        if (Intrinsics.areEqual(((SongEntity) next).getMediaId(), songEntity.getMediaId())) {
                                            match = next;
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                songEntity.setSelected(match != null);
                            }
                            arrayList2.add(songEntity);
                        }
                        // Media ids of the songs flagged as new
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it3 = arrayList2.iterator();
                        while (it3.hasNext()) {
                            Object next2 = it3.next();
                            if (((SongEntity) next2).isNew()) {
                                arrayList3.add(next2);
                            }
                        }
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it4 = arrayList3.iterator();
                        while (it4.hasNext()) {
                            arrayList4.add(((SongEntity) it4.next()).getMediaId());
                        }
                        ArrayList newMediaIds = (ArrayList) CollectionsKt.toMutableList(arrayList4);
                        // songs is replaced only while it is empty. The first load that finds a
                        // new song fixes the red-dot set, and later loads leave it alone. A load
                        // with no new songs assigns an empty list, so the next load tries again.
                        // Example: if only A is flagged new, songs becomes [A].
                        if (customPlaylistDetailActivity.songs.isEmpty()) {
                            customPlaylistDetailActivity.songs = newMediaIds;
                        }
                        RecyclerView recyclerView = ((ActivityCustomDetailBinding) holder.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        // The adapter gets the deduplicated, tagged list, so the model positions
                        // used while binding follow that order.
                        RecyclerBinder.updateModels(recyclerView, arrayList2);
                        ((ActivityCustomDetailBinding) holder.getBinding()).tvTitle.setText(customPlaylist2.getTitle());
                        ImageView ivImage = ((ActivityCustomDetailBinding) holder.getBinding()).ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        // The header cover comes from the first song of the raw list, which
                        // deduplication always keeps, so it matches the first row.
                        SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(customPlaylist2.getSongs());
                        String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(ivImage.getContext());
                        builder.data(coverUrl);
                        builder.target(ivImage);
                        builder.placeholder(R.drawable.ic_default_cover);
                        imageLoader.enqueue(builder.build());
                        // In edit mode the selected count is refreshed from the new list;
                        // otherwise defaultLayout is made visible.
                        if (customPlaylistDetailActivity.editMode) {
                            customPlaylistDetailActivity.updateSelectedCount();
                        } else {
                            View defaultLayout = ((ActivityCustomDetailBinding) holder.getBinding()).defaultLayout;
                            Intrinsics.checkNotNullExpressionValue(defaultLayout, "defaultLayout");
                            defaultLayout.setVisibility(0);
                        }
                        ((ActivityCustomDetailBinding) holder.getBinding()).state.showContent();
                        // The activity's playlist keeps the deduplicated list, so later reads see
                        // the same songs the adapter shows.
                        customPlaylistDetailActivity.getPlaylist().setSongs(arrayList2);
                    } else {
                        ((ActivityCustomDetailBinding) holder.getBinding()).state.showEmpty();
                        View defaultLayout2 = ((ActivityCustomDetailBinding) holder.getBinding()).defaultLayout;
                        Intrinsics.checkNotNullExpressionValue(defaultLayout2, "defaultLayout");
                        // GONE removes defaultLayout from the layout while the empty state shows.
                        defaultLayout2.setVisibility(8);
                        RecyclerView recyclerView2 = ((ActivityCustomDetailBinding) holder.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                        // Models are cleared so that rows from an earlier load do not stay behind
                        // the empty view.
                        RecyclerBinder.updateModels(recyclerView2, EmptyList.INSTANCE);
                        ImageView ivImage2 = ((ActivityCustomDetailBinding) holder.getBinding()).ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage2, "ivImage");
                        Integer defaultCover = R.drawable.ic_default_cover;
                        ImageLoader imageLoader2 = Coil.imageLoader(ivImage2.getContext());
                        ImageRequest.Builder builder2 = new ImageRequest.Builder(ivImage2.getContext());
                        // The default cover drawable is loaded directly as the request data, so no
                        // placeholder is set.
                        builder2.data(defaultCover);
                        builder2.target(ivImage2);
                        imageLoader2.enqueue(builder2.build());
                    }
                    return unit;
                default:
                    BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                    int i3 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onBind");
                    // The holder caches its ViewBinding, so the reflective bind lookup runs once
                    // per view holder rather than on every bind.
                    ViewBinding bindingCache = bindingViewHolder.viewBinding;
                    ItemSongEditBinding itemSongEditBinding = null;
                    if (bindingCache == null) {
                        // Create the item binding through its generated static bind(View)
                        try {
                            // bind is static, so the receiver is null. An
                            // InvocationTargetException leaves the binding null and the row
                            // unfilled, while other reflection exceptions reach the outer catch.
                            Object invoke = ItemSongEditBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                            if (invoke instanceof ItemSongEditBinding) {
                                itemSongEditBinding = (ItemSongEditBinding) invoke;
                            }
                        } catch (InvocationTargetException unused) {
                        }
                        if (itemSongEditBinding != null) {
                            bindingViewHolder.viewBinding = itemSongEditBinding;
                        }
                    } else {
                        // A cached binding of another type also leaves itemSongEditBinding null,
                        // and the row is skipped.
                        if (bindingCache instanceof ItemSongEditBinding) {
                            itemSongEditBinding = (ItemSongEditBinding) bindingCache;
                        }
                    }
                    if (itemSongEditBinding != null) {
                        SongEntity songEntity2 = (SongEntity) bindingViewHolder.getModel();
                        itemSongEditBinding.tvTitle.setText(songEntity2.getTitle());
                        View imageView = itemSongEditBinding.ivSelect;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivSelect");
                        // 0 is VISIBLE and 8 is GONE; the select box shows only in edit mode, and
                        // its selected state mirrors the model flag that kind 0 sets.
                        imageView.setVisibility(customPlaylistDetailActivity.editMode ? 0 : 8);
                        itemSongEditBinding.ivSelect.setSelected(songEntity2.getSelected());
                        View view = itemSongEditBinding.downloadView;
                        Intrinsics.checkNotNullExpressionValue(view, "downloadView");
                        view.setVisibility(songEntity2.isOffline() ? 0 : 8);
                        View view2 = itemSongEditBinding.redDot;
                        Intrinsics.checkNotNullExpressionValue(view2, "redDot");
                        // The red dot shows when the row's media id is in the songs list recorded
                        // by kind 0.
                        view2.setVisibility(customPlaylistDetailActivity.songs.contains(songEntity2.getMediaId()) ? 0 : i);
                        // A zero duration drops the separator and the time; otherwise the artist
                        // name is followed by a middle dot and formatDuration of the duration.
                        if (songEntity2.getDuration() == 0L) {
                            itemSongEditBinding.tvArtist.setText(songEntity2.getArtistName());
                        } else {
                            itemSongEditBinding.tvArtist.setText(songEntity2.getArtistName() + "\u00b7"
                                    + AdConfigChecker.formatDuration(songEntity2.getDuration()));
                        }
                        // Album playlists show a track number instead of the cover; the cover is
                        // made INVISIBLE so it keeps its space.
                        if (Intrinsics.areEqual(customPlaylistDetailActivity.getPlaylist().getType(), "album")) {
                            View textView2 = itemSongEditBinding.tvNumber;
                            Intrinsics.checkNotNullExpressionValue(textView2, "tvNumber");
                            textView2.setVisibility(0);
                            View imageView2 = itemSongEditBinding.ivImage;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "ivImage");
                            imageView2.setVisibility(4);
                            // Numbers below 10 get a leading zero: model position 0 shows "01.",
                            // position 9 shows "10.", and position 99 shows "100.".
                            String str = (bindingViewHolder.getModelPosition() + 1) < 10 ? "0" : "";
                            itemSongEditBinding.tvNumber.setText(str + (bindingViewHolder.getModelPosition() + 1) + '.');
                        } else {
                            View imageView3 = itemSongEditBinding.ivImage;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "ivImage");
                            imageView3.setVisibility(0);
                            View textView3 = itemSongEditBinding.tvNumber;
                            Intrinsics.checkNotNullExpressionValue(textView3, "tvNumber");
                            textView3.setVisibility(4);
                            ImageFilterView coverView = itemSongEditBinding.ivImage;
                            Intrinsics.checkNotNullExpressionValue(coverView, "ivImage");
                            String songCoverUrl = songEntity2.getCoverUrl();
                            ImageLoader itemImageLoader = Coil.imageLoader(coverView.getContext());
                            ImageRequest.Builder itemBuilder = new ImageRequest.Builder(coverView.getContext());
                            itemBuilder.data(songCoverUrl);
                            itemBuilder.target(coverView);
                            // The same drawable id serves as placeholder and as error image, so a
                            // failed load looks the same as one not yet finished.
                            itemBuilder.placeholder(2131231289);
                            itemBuilder.error(2131231289);
                            itemImageLoader.enqueue(itemBuilder.build());
                        }
                        View itemView = bindingViewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        // SongEditBindCoroutine is started on the item view with the model and the
                        // binding, after all fields above are set synchronously.
                        AppUtils.INSTANCE.launchInViewDefault(itemView, new SongEditBindCoroutine(songEntity2, itemSongEditBinding, null));
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original Throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
        // thrown as is without a throws clause at the caller.
        throw (T) thrown;
    }
}
