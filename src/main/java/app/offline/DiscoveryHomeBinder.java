/*
 * Supplies the discovery screen's callbacks as one Function1 whose int id picks the behavior. Ids
 * 0 and 1 forward a string or a list to OfflineLaunches, 2 fills a recent-playlist row, 3 turns a
 * load state into a loading, error, content or retry step, 4 scrolls the list to the top, and any
 * other id fills a home section row. The row branches get a layout binding through its static bind
 * method, cache it on the BindingAdapter holder, then set text, visibility and Coil image requests
 * from the holder's model. Nested lists are refreshed through RecyclerBinder.updateModels, and any
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package app.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callbacks.LoadState;
import app.charts.StartupTasks;
import kotlin.collections.CollectionsKt;
import units.DpUtils;
import app.images.BlurTransformation;
import app.util.extensions.RecyclerBinder;
import app.utils.AppUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.HomeRecentModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.FragmentDiscoveryBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBigBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemChartHomeBinding;
import com.raldeza.player.databinding.ItemHomeRecentBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryHomeBinder implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 4 falls to the home-section branch.
     */
    public final int id;
    /**
     * Owner of the views, strings and formatCount that the branches use; each branch checks it for
     * null before touching anything.
     */
    public final DiscoveryFragment fragment;

    public DiscoveryHomeBinder(DiscoveryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The whole body sits in one try so that checked reflection exceptions, which
        // Function1.invoke cannot declare, can still leave unchanged.
        try {
            Unit unit = Unit.INSTANCE;
            DiscoveryFragment fragment = this.fragment;
            switch (id) {
                case 0:
                    {
                        // The argument's type depends on id, so each branch casts it to what it
                        // expects.
                        String value = (String) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        OfflineLaunches.launchDiscoveryText(fragment, value);
                        return unit;
                    }
                case 1:
                    {
                        List list = (List) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        OfflineLaunches.launchRecentPlaylists(fragment, list);
                        return unit;
                    }
                case 2:
                    {
                        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                        // The binding is created by reflection once and cached on the holder
                        ViewBinding cached = holder.viewBinding;
                        ItemHomeRecentBinding binding;
                        if (cached == null) {
                            try {
                                // getMethod plus invoke with a null receiver calls the static
                                // bind(View); an exception thrown inside bind arrives wrapped in
                                // InvocationTargetException, leaving binding null and nothing
                                // cached on the holder.
                                Object bound = ItemHomeRecentBinding.class.getMethod("bind", View.class)
                                        .invoke(null, holder.itemView);
                                // A result of another type becomes null instead of failing the
                                // cast.
                                binding = (ItemHomeRecentBinding) (!(bound instanceof ItemHomeRecentBinding) ? null : bound);
                                holder.viewBinding = binding;
                            } catch (InvocationTargetException e) {
                                binding = null;
                            }
                        } else {
                            // A cached binding of a different layout type also gives null, so the
                            // whole fill step is skipped.
                            binding = (ItemHomeRecentBinding) (!(cached instanceof ItemHomeRecentBinding) ? null : cached);
                        }
                        if (binding != null) {
                            CustomPlaylist playlist = (CustomPlaylist) holder.getModel();
                            ImageFilterView image = binding.image;
                            Intrinsics.checkNotNullExpressionValue(image, "image");
                            // The cover comes from the first song only; an empty song list leaves
                            // coverUrl null.
                            SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(playlist.getSongs());
                            String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                            ImageLoader loader = Coil.imageLoader(image.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
                            builder.data(coverUrl);
                            builder.target(image);
                            // Placeholder and error share one drawable, so a cover that fails or
                            // is missing looks the same as one still loading.
                            builder.placeholder(2131231286);
                            builder.error(2131231286);
                            loader.enqueue(builder.build());
                            // The count shown is the total number of songs, passed through the
                            // fragment's formatCount.
                            binding.number.setText(fragment.formatCount(Integer.valueOf(playlist.getSongs().size())));
                            String playlistId = playlist.getId();
                            // Two fixed ids get an icon and a localized title, and every other
                            // playlist uses its own title. Visibility is set in all three
                            // branches, so the icon state from an earlier model is never left
                            // behind.
                            if (Intrinsics.areEqual(playlistId, "my_like")) {
                                View icon = binding.icon;
                                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                                icon.setVisibility(0);
                                binding.icon.setImageResource(2131231105);
                                binding.title.setText(fragment.getString(2131951989));
                            } else if (Intrinsics.areEqual(playlistId, "offline")) {
                                View icon = binding.icon;
                                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                                icon.setVisibility(0);
                                binding.icon.setImageResource(2131231293);
                                binding.title.setText(fragment.getString(2131952102));
                            } else {
                                View icon = binding.icon;
                                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                                // 8 is View.GONE and 0 is View.VISIBLE.
                                icon.setVisibility(8);
                                binding.title.setText(playlist.getTitle());
                            }
                            // Count the songs flagged as newly added
                            Iterable<SongEntity> songs = (Iterable) playlist.getSongs();
                            int newCount;
                            // An empty collection short-circuits to 0. Otherwise each new song
                            // bumps the count, and ++newCount < 0 catches int wraparound past
                            // Integer.MAX_VALUE, throwing instead of reporting a negative count.
                            if (songs instanceof Collection && ((Collection) songs).isEmpty()) {
                                newCount = 0;
                            } else {
                                newCount = 0;
                                for (SongEntity song : songs) {
                                    if (song.isNew() && ++newCount < 0) {
                                        kotlin.collections.CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            View newAdded = binding.newAdded;
                            Intrinsics.checkNotNullExpressionValue(newAdded, "newAdded");
                            // With three songs of which two are new, newCount is 2 and the badge
                            // is shown; with none new it is hidden.
                            newAdded.setVisibility(newCount <= 0 ? 8 : 0);
                            TextView newAddedText = binding.newAdded;
                            String label;
                            // Custom playlists show the number, e.g. "2+" for two new songs; every
                            // other type shows a fixed string with no number.
                            if (Intrinsics.areEqual(playlist.getType(), "custom")) {
                                label = newCount + "+";
                            } else {
                                label = fragment.getString(2131952011);
                                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                            }
                            newAddedText.setText(label);
                        }
                        return unit;
                    }
                case 3:
                    {
                        LoadState loadState = (LoadState) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        int state;
                        // A null state maps to -1, which, like any other code outside 1 to 3, ends
                        // in showContent.
                        if (loadState == null) {
                            state = -1;
                        } else {
                            // The ordinal indexes SWITCH_MAP. The resulting codes 1, 2 and 3
                            // select loading, error and retry.
                            state = LoadStateMappings.SWITCH_MAP[loadState.ordinal()];
                        }
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    ((FragmentDiscoveryBinding) fragment.getBinding()).state.showContent();
                                } else {
                                    StartupTasks instance = StartupTasks.instance;
                                    // This branch changes no view state; it only asks StartupTasks
                                    // to retry.
                                    StartupTasks.launchRetry();
                                }
                            } else {
                                ((FragmentDiscoveryBinding) fragment.getBinding()).state.showError();
                            }
                        } else {
                            ((FragmentDiscoveryBinding) fragment.getBinding()).state.showLoading();
                        }
                        return unit;
                    }
                case 4:
                    {
                        Boolean scrollToTop = (Boolean) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // Only true scrolls; false leaves the list where it is.
                        if (scrollToTop) {
                            ((FragmentDiscoveryBinding) fragment.getBinding()).recyclerView.smoothScrollToPosition(0);
                        }
                        return unit;
                    }
                default:
                    {
                        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                        // The holder is tried against each home item layout; only the matching binding is filled
                        ViewBinding cached = holder.viewBinding;
                        ItemChartHomeBinding chartBinding;
                        // The chart header is tried first. If its bind succeeds the binding is
                        // cached, so each later check sees a cached binding of another type and
                        // skips its body.
                        if (cached == null) {
                            try {
                                Object bound = ItemChartHomeBinding.class.getMethod("bind", View.class)
                                        .invoke(null, holder.itemView);
                                chartBinding = (ItemChartHomeBinding) (!(bound instanceof ItemChartHomeBinding) ? null : bound);
                                holder.viewBinding = chartBinding;
                            } catch (InvocationTargetException e) {
                                chartBinding = null;
                            }
                        } else {
                            chartBinding = (ItemChartHomeBinding) (!(cached instanceof ItemChartHomeBinding) ? null : cached);
                        }
                        if (chartBinding != null) {
                            // Both images load with no placeholder or transformation, straight
                            // from the header's artist and song URLs.
                            ChartsHomeHeader header = (ChartsHomeHeader) holder.getModel();
                            ImageFilterView ivArtist = chartBinding.ivArtist;
                            Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                            String artistUrl = header.getArtistUrl();
                            ImageLoader artistLoader = Coil.imageLoader(ivArtist.getContext());
                            ImageRequest.Builder artistRequest = new ImageRequest.Builder(ivArtist.getContext());
                            artistRequest.data(artistUrl);
                            artistRequest.target(ivArtist);
                            artistLoader.enqueue(artistRequest.build());
                            ImageFilterView ivCharts = chartBinding.ivCharts;
                            Intrinsics.checkNotNullExpressionValue(ivCharts, "ivCharts");
                            String songUrl = header.getSongUrl();
                            ImageLoader chartsLoader = Coil.imageLoader(ivCharts.getContext());
                            ImageRequest.Builder chartsRequest = new ImageRequest.Builder(ivCharts.getContext());
                            chartsRequest.data(songUrl);
                            chartsRequest.target(ivCharts);
                            chartsLoader.enqueue(chartsRequest.build());
                        }
                        // Read again because the chart attempt may have filled the cache; when it
                        // did not, the recent-list layout gets its own bind attempt.
                        ViewBinding cachedRecent = holder.viewBinding;
                        ItemHomeRecentRecyBinding recentBinding;
                        if (cachedRecent == null) {
                            try {
                                Object bound = ItemHomeRecentRecyBinding.class.getMethod("bind", View.class)
                                        .invoke(null, holder.itemView);
                                recentBinding = (ItemHomeRecentRecyBinding) (!(bound instanceof ItemHomeRecentRecyBinding)
                                        ? null : bound);
                                holder.viewBinding = recentBinding;
                            } catch (InvocationTargetException e) {
                                recentBinding = null;
                            }
                        } else {
                            recentBinding = (ItemHomeRecentRecyBinding) (!(cachedRecent instanceof ItemHomeRecentRecyBinding)
                                    ? null : cachedRecent);
                        }
                        if (recentBinding != null) {
                            RecyclerView recyRecent = recentBinding.recyRecent;
                            Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
                            // The row model's list becomes the content of the inner horizontal
                            // list.
                            RecyclerBinder.updateModels(recyRecent, ((HomeRecentModel) holder.getModel()).getList());
                        }
                        // Same lazy bind-and-cache step, now for the song section layout.
                        ViewBinding cachedSong = holder.viewBinding;
                        ItemSongRecyHomeBinding songBinding;
                        if (cachedSong == null) {
                            try {
                                Object bound = ItemSongRecyHomeBinding.class.getMethod("bind", View.class)
                                        .invoke(null, holder.itemView);
                                songBinding = (ItemSongRecyHomeBinding) (!(bound instanceof ItemSongRecyHomeBinding) ? null
                                        : bound);
                                holder.viewBinding = songBinding;
                            } catch (InvocationTargetException e) {
                                songBinding = null;
                            }
                        } else {
                            songBinding = (ItemSongRecyHomeBinding) (!(cachedSong instanceof ItemSongRecyHomeBinding) ? null
                                    : cachedSong);
                        }
                        if (songBinding != null) {
                            // The title and the inner song list both come from the same SongModel.
                            SongModel model = (SongModel) holder.getModel();
                            songBinding.tvTitle.setText(model.getTitle());
                            RecyclerView recySong = songBinding.recySong;
                            Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                            RecyclerBinder.updateModels(recySong, model.getList());
                        }
                        // Same lazy bind-and-cache step, for the album section layout.
                        ViewBinding cachedAlbum = holder.viewBinding;
                        ItemAlbumRecyBinding albumBinding;
                        if (cachedAlbum == null) {
                            try {
                                Object bound = ItemAlbumRecyBinding.class.getMethod("bind", View.class)
                                        .invoke(null, holder.itemView);
                                albumBinding = (ItemAlbumRecyBinding) (!(bound instanceof ItemAlbumRecyBinding) ? null : bound);
                                holder.viewBinding = albumBinding;
                            } catch (InvocationTargetException e) {
                                albumBinding = null;
                            }
                        } else {
                            albumBinding = (ItemAlbumRecyBinding) (!(cachedAlbum instanceof ItemAlbumRecyBinding) ? null
                                    : cachedAlbum);
                        }
                        if (albumBinding != null) {
                            AlbumModel model = (AlbumModel) holder.getModel();
                            RecyclerView recyAlbum = albumBinding.recyAlbum;
                            Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                            // The inner list is refreshed before the title is set; both read the
                            // same AlbumModel.
                            RecyclerBinder.updateModels(recyAlbum, model.getList());
                            albumBinding.tvTitle.setText(model.getTitle());
                            View ivArrow = albumBinding.ivArrow;
                            Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                            // The arrow is made visible on every bind of this layout.
                            ivArrow.setVisibility(0);
                            // The playlist type is stored as the inner list's view tag.
                            albumBinding.recyAlbum.setTag(model.getPlaylistType());
                        }
                        // Same lazy bind-and-cache step, for the large album layout, which is
                        // tried last.
                        ViewBinding cachedBigAlbum = holder.viewBinding;
                        ItemAlbumRecyBigBinding bigAlbumBinding;
                        if (cachedBigAlbum == null) {
                            try {
                                Object bound = ItemAlbumRecyBigBinding.class.getMethod("bind", View.class)
                                        .invoke(null, holder.itemView);
                                bigAlbumBinding = (ItemAlbumRecyBigBinding) (!(bound instanceof ItemAlbumRecyBigBinding)
                                        ? null : bound);
                                holder.viewBinding = bigAlbumBinding;
                            } catch (InvocationTargetException e) {
                                bigAlbumBinding = null;
                            }
                        } else {
                            bigAlbumBinding = (ItemAlbumRecyBigBinding) (!(cachedBigAlbum instanceof ItemAlbumRecyBigBinding)
                                    ? null : cachedBigAlbum);
                        }
                        if (bigAlbumBinding != null) {
                            BigAlbumModel model = (BigAlbumModel) holder.getModel();
                            ImageView ivBg = bigAlbumBinding.ivBg;
                            Intrinsics.checkNotNullExpressionValue(ivBg, "ivBg");
                            // The same thumbnail is loaded twice: here blurred and rounded as the
                            // background, below unchanged as the foreground image.
                            String thumbnail = model.getThumbnail();
                            ImageLoader bgLoader = Coil.imageLoader(ivBg.getContext());
                            ImageRequest.Builder bgRequest = new ImageRequest.Builder(ivBg.getContext());
                            bgRequest.data(thumbnail);
                            bgRequest.target(ivBg);
                            // Transformations run in list order, blur before corner rounding. Both
                            // radii are given in dp, converted to pixels and truncated to int.
                            bgRequest.transformations(java.util.Arrays.asList(new Transformation[]{
                                    new BlurTransformation((int) DpUtils.dpToPx(96, 1)),
                                    new RoundedCornersTransformation((int) DpUtils.dpToPx(10, 1))}));
                            bgLoader.enqueue(bgRequest.build());
                            ImageFilterView ivImage = bigAlbumBinding.ivImage;
                            Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                            String imageThumbnail = model.getThumbnail();
                            ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                            ImageRequest.Builder imageRequest = new ImageRequest.Builder(ivImage.getContext());
                            imageRequest.data(imageThumbnail);
                            imageRequest.target(ivImage);
                            imageLoader.enqueue(imageRequest.build());
                            bigAlbumBinding.tvTitle.setText(model.getTitle());
                            // tvNum shows the formatted size of the same list that fills
                            // recyBigAlbum.
                            bigAlbumBinding.tvNum.setText(fragment.formatCount(Integer.valueOf(model.getList().size())));
                            RecyclerView recyBigAlbum = bigAlbumBinding.recyBigAlbum;
                            Intrinsics.checkNotNullExpressionValue(recyBigAlbum, "recyBigAlbum");
                            RecyclerBinder.updateModels(recyBigAlbum, model.getList());
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // The caught exception is rethrown as it is, checked or not, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throw passes any Throwable through. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees that path
        // end, though nothing is ever returned.
        throw (T) thrown;
    }
}
