/*
 * Callback code for the liked-songs screen, where `variant` 0 renders an arriving CustomPlaylist
 * and any other value binds one ItemSongEditBinding row. Rendering deduplicates songs by media id,
 * marks each song's source, and in edit mode restores selection from the activity's
 * `selectedSongs`. It then updates the list, title, header image and page state. Row binding reads
 * state that rendering and the activity keep: `isEditMode`, and the `songs` set of media ids that
 * were new at first load, which drives the red dot. Any throwable is passed on unchanged through
 * `rethrow`.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLikedListBinding;
import com.raldeza.player.databinding.ItemSongEditBinding;
import com.raldeza.player.ui.act.LikedListActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.ads.AdConfigChecker;
import kotlin.jvm.functions.Function1;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import coil.ImageLoader;
import coil.Coil;
import app.utils.AppUtils;
import coil.request.ImageRequest;
import androidx.viewbinding.ViewBinding;

public final class LikedListCallback2 implements Function1 {
    /**
     * 0 handles a playlist emission, and any other value runs the per-row onBind.
     */
    public final int variant;

    public final LikedListActivity activity;

    public LikedListCallback2(LikedListActivity likedListActivity, int i) {
        this.variant = i;
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            LikedListActivity likedListActivity = this.activity;
            switch (this.variant) {
                case 0:
                    CustomPlaylist it = (CustomPlaylist) obj;
                    int i = LikedListActivity.SOURCE_NONE;
                    Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                    // Remember the ids of new songs the first time the playlist arrives
                    if (likedListActivity.songs.isEmpty()) {
                        // Only new songs contribute ids. This set is filled only while it is
                        // empty, so later emissions keep the first non-empty set, and a first
                        // playlist with no new songs lets the next emission try again.
                        List<SongEntity> songs = it.getSongs();
                        ArrayList<SongEntity> newSongs = new ArrayList<>();
                        for (SongEntity song : songs) {
                            if (song.isNew()) {
                                newSongs.add(song);
                            }
                        }
                        ArrayList<Object> newIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newSongs, 10));
                        for (SongEntity song : newSongs) {
                            newIds.add(song.getMediaId());
                        }
                        likedListActivity.songs = CollectionsKt.toSet(newIds);
                    }
                    if (!it.getSongs().isEmpty()) {
                        List<SongEntity> songs2 = it.getSongs();
                        // Drop duplicate media ids, keeping the first occurrence
                        HashSet<Object> seenIds = new HashSet<>();
                        ArrayList<SongEntity> arrayList = new ArrayList<>();
                        for (SongEntity song : songs2) {
                            // HashSet.add returns false for an id already seen, so media ids a, b,
                            // a yield the songs for a and b in that order.
                            if (seenIds.add(song.getMediaId())) {
                                arrayList.add(song);
                            }
                        }
                        ArrayList<SongEntity> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        for (SongEntity songEntity : arrayList) {
                            // Each kept song gets a source string of "mylike-" followed by its
                            // title.
                            songEntity.setSource("mylike-" + songEntity.getTitle());
                            // In edit mode, each song's selected flag is recomputed by a linear
                            // search of `selectedSongs` by media id. Outside edit mode, the flag
                            // keeps whatever value the song already has.
                            if (likedListActivity.isEditMode) {
                                Iterator it4 = likedListActivity.selectedSongs.iterator();
                                Object match = null;
                                while (it4.hasNext()) {
                                    Object next = it4.next();
                                    if (Intrinsics.areEqual(((SongEntity) next).getMediaId(), songEntity.getMediaId())) {
                                        match = next;
                                        break;
                                    }
                                }
                                songEntity.setSelected(match != null);
                            }
                            arrayList2.add(songEntity);
                        }
                        RecyclerView recyclerView = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        RecyclerBinder.updateModels(recyclerView, arrayList2);
                        ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).tvTitle.setText(likedListActivity.getString(2131951990, Integer.valueOf(arrayList2.size())));
                        ImageView ivImage = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        // The cover comes from the raw list's first song. Deduplication keeps
                        // first occurrences, so this is also the first row shown.
                        SongEntity songEntity2 = (SongEntity) CollectionsKt.firstOrNull(it.getSongs());
                        String coverUrl = songEntity2 != null ? songEntity2.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivImage.getContext());
                        imageRequestBuilder.data(coverUrl);
                        imageRequestBuilder.target(ivImage);
                        imageRequestBuilder.placeholder(2131231288);
                        imageLoader.enqueue(imageRequestBuilder.build());
                        // Edit mode refreshes the selected count instead of showing
                        // `defaultLayout`; 0 is View.VISIBLE.
                        if (likedListActivity.isEditMode) {
                            likedListActivity.updateSelectedCount();
                        } else {
                            View defaultLayout = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).defaultLayout;
                            Intrinsics.checkNotNullExpressionValue(defaultLayout, "defaultLayout");
                            defaultLayout.setVisibility(0);
                        }
                        ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).state.showContent();
                    } else {
                        ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).state.showEmpty();
                        // An empty playlist hides `defaultLayout` (8 is View.GONE), clears the
                        // rows, and loads the placeholder drawable itself as the header image.
                        View defaultLayout2 = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).defaultLayout;
                        Intrinsics.checkNotNullExpressionValue(defaultLayout2, "defaultLayout");
                        defaultLayout2.setVisibility(8);
                        RecyclerView recyclerView2 = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                        RecyclerBinder.updateModels(recyclerView2, CollectionsKt.emptyList());
                        ImageView ivImage2 = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage2, "ivImage");
                        Integer valueOf2 = Integer.valueOf(2131231288);
                        ImageLoader imageLoader2 = Coil.imageLoader(ivImage2.getContext());
                        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(ivImage2.getContext());
                        imageRequestBuilder2.data(valueOf2);
                        imageRequestBuilder2.target(ivImage2);
                        imageLoader2.enqueue(imageRequestBuilder2.build());
                    }
                    return unit;
                default:
                    // onBind receiver for one row. The item must be a SongEntity, or the cast
                    // below throws.
                    BindingViewHolder onBind = (BindingViewHolder) obj;
                    int i2 = LikedListActivity.SOURCE_NONE;
                    Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    // A binding cached on the holder is reused. If the cache holds another binding
                    // type, it is treated as null and the row is left unbound.
                    ViewBinding bindingCache = onBind.bindingCache;
                    ItemSongEditBinding itemSongEditBinding;
                    if (bindingCache == null) {
                        // Create the item binding through its static bind(View) and cache it on the holder
                        try {
                            // Calls the static bind(View) by reflection. An
                            // InvocationTargetException leaves the row unbound, while other
                            // reflection errors reach the outer catch and are rethrown.
                            Object bound = ItemSongEditBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                            itemSongEditBinding = (ItemSongEditBinding) (!(bound instanceof ItemSongEditBinding) ? null : bound);
                            onBind.bindingCache = itemSongEditBinding;
                        } catch (InvocationTargetException e) {
                            itemSongEditBinding = null;
                        }
                    } else {
                        itemSongEditBinding = (ItemSongEditBinding) (!(bindingCache instanceof ItemSongEditBinding) ? null : bindingCache);
                    }
                    if (itemSongEditBinding != null) {
                        SongEntity item = (SongEntity) onBind.getItem();
                        ImageFilterView ivImage3 = itemSongEditBinding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage3, "ivImage");
                        String coverUrl2 = item.getCoverUrl();
                        ImageLoader imageLoader3 = Coil.imageLoader(ivImage3.getContext());
                        ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(ivImage3.getContext());
                        imageRequestBuilder3.data(coverUrl2);
                        imageRequestBuilder3.target(ivImage3);
                        imageRequestBuilder3.error(2131231289);
                        imageRequestBuilder3.placeholder(2131231289);
                        imageLoader3.enqueue(imageRequestBuilder3.build());
                        itemSongEditBinding.tvTitle.setText(item.getTitle());
                        View ivSelect = itemSongEditBinding.ivSelect;
                        Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
                        // The select mark appears only in edit mode, and its selected state
                        // mirrors the item's flag.
                        ivSelect.setVisibility(likedListActivity.isEditMode ? 0 : 8);
                        itemSongEditBinding.ivSelect.setSelected(item.getSelected());
                        View downloadView = itemSongEditBinding.downloadView;
                        Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                        // The download indicator shows only for songs marked offline.
                        downloadView.setVisibility(item.isOffline() ? 0 : 8);
                        // The red dot marks songs that were new when the list was first loaded
                        View redDot = itemSongEditBinding.redDot;
                        Intrinsics.checkNotNullExpressionValue(redDot, "redDot");
                        redDot.setVisibility(likedListActivity.songs.contains(item.getMediaId()) ? 0 : 8);
                        // A duration of 0 shows the artist alone. Otherwise the artist is joined
                        // with "·" and the formatted duration.
                        if (item.getDuration() == 0) {
                            itemSongEditBinding.tvArtist.setText(item.getArtistName());
                        } else {
                            itemSongEditBinding.tvArtist.setText(item.getArtistName() + "·" + AdConfigChecker.formatDuration(item.getDuration()));
                        }
                        View itemView = onBind.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        // Starts SongEditLaunchCoroutine with this row's item and binding through
                        // AppUtils.launchInViewDefault, using the row's itemView.
                        AppUtils.INSTANCE.launchInViewDefault(itemView, new SongEditLaunchCoroutine(item, itemSongEditBinding, null));
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            // Throwables leave unwrapped, so callers see the original exception type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective bind call without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as is. The method never
        // returns, and its RuntimeException type only lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
