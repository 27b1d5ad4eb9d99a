/*
 * Turns one integer kind into one of many callbacks behind a single Function1, so each call of
 * invoke routes its argument by that kind. Most kinds take the argument as a BRV
 * BindingViewHolder. They get or create the holder's view binding through bindingOrNull, read the
 * holder's model, and fill texts, visibilities, nested RecyclerView lists and Coil image requests;
 * several kinds hand the whole row to ListSelectionHelper. Kind 28 and every kind outside 0 to 28
 * instead configure Ktor client plugins: JSON content negotiation with Gson, and content-encoding
 * qualities. Any exception, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.background.tasks;


import app.util.extensions.RecyclerBinder;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.media3.exoplayer.offline.Download;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ads2.ListSelectionHelper;
import app.browse.ClientConfigurator;
import app.offline.OfflineItemCoroutine;
import app.offline.SongItemBinder;
import app.player.songs.SongMapper;
import app.utils.AppUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AboutModel;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.ArtistModel;
import com.raldeza.player.data.model.Charts100Model;
import com.raldeza.player.data.model.Charts50Model;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.LocalAlbumModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAboutBinding;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemArtistBinding;
import com.raldeza.player.databinding.ItemArtistRecyBinding;
import com.raldeza.player.databinding.ItemChartArtistBinding;
import com.raldeza.player.databinding.ItemChartSong100RecyBinding;
import com.raldeza.player.databinding.ItemChartSong50RecyBinding;
import com.raldeza.player.databinding.ItemChartSongBinding;
import com.raldeza.player.databinding.ItemCustomAlbumBinding;
import com.raldeza.player.databinding.ItemDownloadBinding;
import com.raldeza.player.databinding.ItemLikeAlbumBinding;
import com.raldeza.player.databinding.ItemMoodBinding;
import com.raldeza.player.databinding.ItemMoodRecyBinding;
import com.raldeza.player.databinding.ItemSongBinding;
import com.raldeza.player.databinding.ItemSongRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.databinding.ItemSongTitleBinding;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.MoodListActivity;
import com.raldeza.player.ui.act.SongListActivity;
import com.raldeza.player.ui.view.PlayerView;
import com.zionhuang.innertube.models.BrowseEndpoint;
import com.zionhuang.innertube.pages.MoodAndGenres;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state apart from kind, so one instance can serve many holders and calls. Every branch
 * that returns normally returns Unit.INSTANCE, which is the value a Kotlin lambda typed to return
 * Unit must produce.
 */
public final class ItemBindAction implements Function1 {

    /**
     * Chooses the branch of invoke. Each value from 0 to 28 has its own branch, and any other
     * value, negative ones included, falls through to the ContentEncoding setup. It is fixed at
     * construction, so an instance always takes the same branch.
     */
    public final int kind;

    /**
     * The kind is not range-checked here. A kind outside 0 to 28 only shows up at invoke, where
     * the argument is cast to ContentEncoding.Config; a holder passed there fails with
     * ClassCastException.
     */
    public ItemBindAction(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the holder's binding if it is of the given type, binding the item view on first use.
     * Returns null when the cached binding has another type or binding fails.
     */
    private static <T extends ViewBinding> T bindingOrNull(BindingViewHolder holder, Class<T> type)
            throws NoSuchMethodException, IllegalAccessException {
        // After the first successful bind, the cached binding decides every later call. No further
        // reflective bind is tried for this holder, and each call becomes a type test against the
        // stored binding.
        ViewBinding current = holder.getViewBinding();
        if (current == null) {
            try {
                // Looks up the generated static bind(View) of the requested binding class. A class
                // without that method throws NoSuchMethodException out of this helper, and invoke
                // rethrows it unchanged.
                Method method = type.getMethod("bind", View.class);
                // bind is static, so the receiver is null. When bind itself throws, for example
                // because the item view lacks a child the binding requires, reflection wraps the
                // failure in InvocationTargetException.
                Object bound = method.invoke(null, holder.itemView);
                // If bind returns an object of some other class, binding becomes null and is
                // treated the same as a failed bind.
                T binding = type.isInstance(bound) ? type.cast(bound) : null;
                // The result is stored even when it is null, which leaves the holder unbound, so a
                // later call with another binding type still gets its own bind attempt.
                holder.setViewBinding(binding);
                return binding;
            } catch (InvocationTargetException e) {
                // A failed bind stores nothing. This lets kind 3 and others probe several binding
                // types in a row: each type that does not match the row's layout fails here, and
                // the next call tries the next type.
                return null;
            }
        }
        // Rows that are already bound take this path. Example: a holder cached as
        // ItemAlbumRecyBinding returns null when asked for ItemSongRecyBinding, and returns the
        // album binding when asked for ItemAlbumRecyBinding, without touching the view.
        return type.isInstance(current) ? type.cast(current) : null;
    }

    /**
     * Kind 24 binds a mood tile whose colour comes from the model. getModel is generic, so the
     * assignment fixes the model type; a holder carrying another model fails with
     * ClassCastException.
     */
    private Object bindMoodItem(Object p1) throws IllegalAccessException, NoSuchMethodException {
        BindingViewHolder holder = (BindingViewHolder) p1;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        ItemMoodBinding binding = bindingOrNull(holder, ItemMoodBinding.class);
        if (binding != null) {
            MoodAndGenres.Item item = holder.getModel();
            // The colour is set on the builder before intoBackground builds the drawable and
            // applies it to the view, so the background shows the current item's colour.
            ShapeDrawableBuilder shapeDrawableBuilder = binding.colorView.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(item.getColor());
            shapeDrawableBuilder.intoBackground();
            binding.tvTitle.setText(item.getTitle());
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 binds custom playlist tiles in two layouts. Both binding types are probed on the
     * same holder, and because of the cache in bindingOrNull at most one of them is non-null for a
     * row, so each row gets exactly one of the two treatments.
     */
    private Object bindCustomPlaylist(Object p1) throws IllegalAccessException, NoSuchMethodException {
        BindingViewHolder holder = (BindingViewHolder) p1;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        ItemLikeAlbumBinding binding = bindingOrNull(holder, ItemLikeAlbumBinding.class);
        // The context is fetched before either binding is checked because both branches format the
        // song count with it.
        Context context = holder.getContext();
        if (binding != null) {
            CustomPlaylist playlist = holder.getModel();
            ImageFilterView imageFilterView = binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
            // This layout takes its cover from the last song of the playlist. An empty playlist
            // gives a null URL, and Coil then shows the error drawable.
            SongEntity entity = CollectionsKt.lastOrNull(playlist.getSongs());
            String imageUrl = entity != null ? entity.getCoverUrl() : null;
            ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
            imageRequestBuilder.data(imageUrl);
            imageRequestBuilder.target(imageFilterView);
            // Placeholder and error use the same resource, so a cover that is still loading looks
            // like one that is missing.
            imageRequestBuilder.placeholder(2131230930);
            imageRequestBuilder.error(2131230930);
            imageLoader.enqueue(imageRequestBuilder.build());
            // The song count fills a format string. For a playlist of 12 songs, the string
            // receives the integer 12 as its single argument.
            binding.tvNum.setText(context.getString(2131951733, Integer.valueOf(playlist.getSongs().size())));
        }
        // Probed after the first layout. On a holder already bound as ItemLikeAlbumBinding this
        // returns null without binding again.
        ItemCustomAlbumBinding binding2 = bindingOrNull(holder, ItemCustomAlbumBinding.class);
        if (binding2 != null) {
            CustomPlaylist playlist = holder.getModel();
            ImageFilterView imageFilterView = binding2.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
            // Unlike the first layout, this one uses the first song's cover. For a playlist of two
            // or more songs, the two layouts can therefore show different covers.
            SongEntity entity = CollectionsKt.firstOrNull(playlist.getSongs());
            String imageUrl = entity != null ? entity.getCoverUrl() : null;
            ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
            imageRequestBuilder.data(imageUrl);
            imageRequestBuilder.target(imageFilterView);
            imageRequestBuilder.placeholder(2131230930);
            imageRequestBuilder.error(2131230930);
            imageLoader.enqueue(imageRequestBuilder.build());
            binding2.tvTitle.setText(playlist.getTitle());
            binding2.tvNum.setText(context.getString(2131951733, Integer.valueOf(playlist.getSongs().size())));
            View ivMore = binding2.ivMore;
            Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
            // 8 is View.GONE, so the more button takes no space in this list. This layout also
            // sets the playlist title, which the first layout leaves untouched.
            ivMore.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 binds a title row that appends the artist for entries that have a media ID.
     */
    private Object bindSongTitle(Object p1) throws IllegalAccessException, NoSuchMethodException {
        BindingViewHolder holder = (BindingViewHolder) p1;
        androidx.lifecycle.MutableLiveData liveData = PlayerView.eventBus;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        ItemSongTitleBinding binding = bindingOrNull(holder, ItemSongTitleBinding.class);
        if (binding != null) {
            SongEntity entity = holder.getModel();
            // An empty media ID gives the plain title; any other ID adds the artist. Example:
            // title Song and artist Band give Song - Band. The flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, which keeps the grey colour on the appended part
            // only.
            if (entity.getMediaId().length() == 0) {
                binding.tvTitle.setText(entity.getTitle());
            } else {
                // Title followed by the artist name in a lighter colour
                binding.tvTitle.setText(new android.text.SpannableStringBuilder(String.valueOf(entity.getTitle())).append(
                        " - " + entity.getArtistName(), new android.text.style.ForegroundColorSpan(Color.parseColor("#CCCCCC")), 33));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each branch casts p1 itself, so the caller must pass the type that kind expects: a
     * BindingViewHolder for 0 to 27, a ContentNegotiation.Config for 28, and a
     * ContentEncoding.Config for any other kind.
     */
    @Override
    public final Object invoke(Object p1) {
        // All branches sit inside this try so the checked exceptions of the reflective helpers can
        // leave a method whose Function1 signature declares none.
        try {
            var finalKind = kind;
            // Kinds 0, 1, 10, 16 and 21 hand the whole row to ListSelectionHelper.bindAlbumItem.
            // The checks run in ascending order and each branch returns, so exactly one branch
            // runs per call.
            if (finalKind == 0) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = AlbumListActivity.defaultValue;
                // checkNotNullParameter throws NullPointerException naming $this$onBind when the
                // holder is null. Every holder branch makes this check, either directly or in the
                // helper it calls.
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindAlbumItem(holder);
                return Unit.INSTANCE;
            }
            if (finalKind == 1) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ArtistDetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindAlbumItem(holder);
                return Unit.INSTANCE;
            }
            // Kind 2 binds an artist tile. The entity's cover URL goes to Coil with a shared
            // placeholder and error drawable, and the entity's title fills the artist text.
            if (finalKind == 2) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ArtistDetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemArtistBinding binding = bindingOrNull(holder, ItemArtistBinding.class);
                if (binding != null) {
                    SongEntity entity = holder.getModel();
                    ImageFilterView imageFilterView = binding.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
                    String imageUrl = entity.getCoverUrl();
                    ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
                    imageRequestBuilder.data(imageUrl);
                    imageRequestBuilder.target(imageFilterView);
                    imageRequestBuilder.placeholder(2131231287);
                    imageRequestBuilder.error(2131231287);
                    // enqueue returns at once and the image reaches the view later, while the text
                    // below is set during this call.
                    imageLoader.enqueue(imageRequestBuilder.build());
                    binding.tvArtist.setText(entity.getTitle());
                }
                return Unit.INSTANCE;
            }
            // Kind 3 binds artist detail sections: songs, albums and artists as nested lists, plus
            // an about block. The four bindingOrNull probes share the holder cache, so each row
            // fills only the section whose layout it was bound with.
            if (finalKind == 3) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ArtistDetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemSongRecyBinding binding = bindingOrNull(holder, ItemSongRecyBinding.class);
                if (binding != null) {
                    SongModel songModel = holder.getModel();
                    RecyclerView recyclerView = binding.recySong;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recySong");
                    // Pushes this section's list into the nested RecyclerView through
                    // RecyclerBinder.updateModels, so a recycled row shows the new section's items
                    // and not the old ones.
                    RecyclerBinder.updateModels(recyclerView, songModel.getList());
                    View imageView = binding.ivArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivArrow");
                    BrowseEndpoint moreEndpoint = songModel.getMoreEndpoint();
                    String params = moreEndpoint != null ? moreEndpoint.getParams() : null;
                    // The arrow is shown only when the section has a more endpoint with non-null
                    // params. A null endpoint or null params both give 8 (GONE); anything else
                    // gives 0 (VISIBLE).
                    imageView.setVisibility(params != null ? 0 : 8);
                }
                // The album section follows the same pattern, with the same null checks on
                // endpoint and params as the song section.
                ItemAlbumRecyBinding binding2 = bindingOrNull(holder, ItemAlbumRecyBinding.class);
                if (binding2 != null) {
                    AlbumModel albumModel = holder.getModel();
                    RecyclerView recyclerView2 = binding2.recyAlbum;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyAlbum");
                    RecyclerBinder.updateModels(recyclerView2, albumModel.getList());
                    View imageView2 = binding2.ivArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivArrow");
                    BrowseEndpoint moreEndpoint2 = albumModel.getMoreEndpoint();
                    String params2 = moreEndpoint2 != null ? moreEndpoint2.getParams() : null;
                    imageView2.setVisibility(params2 != null ? 0 : 8);
                }
                // The artist section is bound the same way: its nested list is replaced, and its
                // arrow follows its own more endpoint.
                ItemArtistRecyBinding binding3 = bindingOrNull(holder, ItemArtistRecyBinding.class);
                if (binding3 != null) {
                    ArtistModel artistModel = holder.getModel();
                    RecyclerView recyclerView3 = binding3.recyArtist;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyArtist");
                    RecyclerBinder.updateModels(recyclerView3, artistModel.getList());
                    View imageView3 = binding3.ivArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivArrow");
                    BrowseEndpoint moreEndpoint3 = artistModel.getMoreEndpoint();
                    String params3 = moreEndpoint3 != null ? moreEndpoint3.getParams() : null;
                    imageView3.setVisibility(params3 != null ? 0 : 8);
                }
                // The about row has no nested list; its text goes to tvAbout through setContent.
                ItemAboutBinding binding4 = bindingOrNull(holder, ItemAboutBinding.class);
                if (binding4 != null) {
                    AboutModel aboutModel = holder.getModel();
                    binding4.tvAbout.setContent(aboutModel.getText());
                }
                return Unit.INSTANCE;
            }
            // Kinds 4, 11, 13, 15, 19, 20 and 25 hand the whole row to
            // ListSelectionHelper.bindSongItem.
            if (finalKind == 4) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ArtistDetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            // Kind 5 binds a chart artist tile like kind 2, but its request sets an error drawable
            // and no placeholder.
            if (finalKind == 5) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ChartArtistActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemChartArtistBinding binding = bindingOrNull(holder, ItemChartArtistBinding.class);
                if (binding != null) {
                    SongEntity entity = holder.getModel();
                    ImageFilterView imageFilterView2 = binding.ivArtist;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView2, "ivArtist");
                    String imageUrl2 = entity.getCoverUrl();
                    ImageLoader imageLoader2 = Coil.imageLoader(imageFilterView2.getContext());
                    ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageFilterView2.getContext());
                    imageRequestBuilder2.data(imageUrl2);
                    imageRequestBuilder2.target(imageFilterView2);
                    imageRequestBuilder2.error(2131231287);
                    imageLoader2.enqueue(imageRequestBuilder2.build());
                    binding.tvArtist.setText(entity.getTitle());
                }
                return Unit.INSTANCE;
            }
            // Kind 6 binds a numbered chart song row.
            if (finalKind == 6) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ChartSongActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemChartSongBinding binding = bindingOrNull(holder, ItemChartSongBinding.class);
                if (binding != null) {
                    // The rank is the model position plus one, placed after a literal 0: position
                    // 0 gives 01. and position 4 gives 05. The prefix is always a single 0.
                    binding.tvNum.setText("0" + (holder.getModelPosition() + 1) + ".");
                    // The model is cast to SongEntity where it is used, so a holder carrying
                    // another model type fails here with ClassCastException.
                    binding.tvTitle.setText(((SongEntity) holder.getModel()).getTitle());
                }
                return Unit.INSTANCE;
            }
            // Kind 7 binds chart sections in two layouts, probed in turn on the same holder. The
            // Charts100Model layout sets its nested list and thumbnail; the Charts50Model layout
            // sets those plus its title.
            if (finalKind == 7) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ChartSongActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemChartSong100RecyBinding binding2 = bindingOrNull(holder, ItemChartSong100RecyBinding.class);
                if (binding2 != null) {
                    Charts100Model charts100Model = holder.getModel();
                    RecyclerView recyclerView4 = binding2.recySong100;
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "recySong100");
                    RecyclerBinder.updateModels(recyclerView4, charts100Model.getList());
                    ImageFilterView imageFilterView3 = binding2.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView3, "ivImage");
                    String imageUrl3 = charts100Model.getThumbnail();
                    ImageLoader imageLoader3 = Coil.imageLoader(imageFilterView3.getContext());
                    ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(imageFilterView3.getContext());
                    imageRequestBuilder3.data(imageUrl3);
                    imageRequestBuilder3.target(imageFilterView3);
                    // This image request sets neither a placeholder nor an error drawable.
                    imageLoader3.enqueue(imageRequestBuilder3.build());
                }
                // Probed after the first chart layout; it returns null on a holder already bound
                // to that layout.
                ItemChartSong50RecyBinding binding3 = bindingOrNull(holder, ItemChartSong50RecyBinding.class);
                if (binding3 != null) {
                    Charts50Model charts50Model = holder.getModel();
                    RecyclerView recyclerView5 = binding3.recySong50;
                    Intrinsics.checkNotNullExpressionValue(recyclerView5, "recySong50");
                    RecyclerBinder.updateModels(recyclerView5, charts50Model.getList());
                    binding3.tvTitle.setText(charts50Model.getTitle());
                    ImageFilterView imageFilterView4 = binding3.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView4, "ivImage");
                    String imageUrl4 = charts50Model.getThumbnail();
                    ImageLoader imageLoader4 = Coil.imageLoader(imageFilterView4.getContext());
                    ImageRequest.Builder imageRequestBuilder4 = new ImageRequest.Builder(imageFilterView4.getContext());
                    imageRequestBuilder4.data(imageUrl4);
                    imageRequestBuilder4.target(imageFilterView4);
                    imageLoader4.enqueue(imageRequestBuilder4.build());
                }
                return Unit.INSTANCE;
            }
            // Kind 8 binds ItemChartSongBinding exactly as kind 6 does, with a numbered rank and
            // the title.
            if (finalKind == 8) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = ChartSongActivity.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemChartSongBinding binding5 = bindingOrNull(holder, ItemChartSongBinding.class);
                if (binding5 != null) {
                    binding5.tvNum.setText("0" + (holder.getModelPosition() + 1) + ".");
                    binding5.tvTitle.setText(((SongEntity) holder.getModel()).getTitle());
                }
                return Unit.INSTANCE;
            }
            // Kind 9 binds a download row. The Media3 Download is turned into a SongEntity by
            // SongMapper for the title and cover, while the state and progress are read from the
            // Download itself.
            if (finalKind == 9) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = DownloadListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemDownloadBinding binding6 = bindingOrNull(holder, ItemDownloadBinding.class);
                if (binding6 != null) {
                    Download itemDecode = holder.getModel();
                    SongEntity entity2 = SongMapper.decodeSongEntity(itemDecode);
                    binding6.tvTitle.setText(entity2.getTitle());
                    ImageFilterView imageFilterView5 = binding6.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView5, "ivImage");
                    String imageUrl5 = entity2.getCoverUrl();
                    ImageLoader imageLoader5 = Coil.imageLoader(imageFilterView5.getContext());
                    ImageRequest.Builder imageRequestBuilder5 = new ImageRequest.Builder(imageFilterView5.getContext());
                    imageRequestBuilder5.data(imageUrl5);
                    imageRequestBuilder5.target(imageFilterView5);
                    imageLoader5.enqueue(imageRequestBuilder5.build());
                    View view = binding6.statusDownloading;
                    Intrinsics.checkNotNullExpressionValue(view, "statusDownloading");
                    // The state codes are Media3's Download constants: 2 is STATE_DOWNLOADING, 0
                    // is STATE_QUEUED and 4 is STATE_FAILED. At most one of the three status views
                    // is visible (0), and the others are INVISIBLE (4), so they keep their space.
                    // A completed download, state 3, hides all three.
                    view.setVisibility(itemDecode.state != 2 ? 4 : 0);
                    View view2 = binding6.statusWaiting;
                    Intrinsics.checkNotNullExpressionValue(view2, "statusWaiting");
                    view2.setVisibility(itemDecode.state != 0 ? 4 : 0);
                    View view3 = binding6.statusFailed;
                    Intrinsics.checkNotNullExpressionValue(view3, "statusFailed");
                    view3.setVisibility(itemDecode.state == 4 ? 0 : 4);
                    // getPercentDownloaded returns a float, which is truncated here: 42.7 becomes
                    // 42 and the text reads 42%. Media3 reports an unknown percentage as a
                    // negative value; the check below skips it, so the bar and text are not
                    // updated on this bind.
                    int percent = (int) itemDecode.getPercentDownloaded();
                    if (percent >= 0) {
                        binding6.progressBar.setProgress(percent);
                        binding6.statusDownloading.setText(percent + "%");
                    }
                }
                return Unit.INSTANCE;
            }
            if (finalKind == 10) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = MoodListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindAlbumItem(holder);
                return Unit.INSTANCE;
            }
            if (finalKind == 11) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = MoodListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            // Kind 12 binds mood list sections: either an album strip or a home song strip, probed
            // in turn.
            if (finalKind == 12) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = MoodListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemAlbumRecyBinding binding7 = bindingOrNull(holder, ItemAlbumRecyBinding.class);
                if (binding7 != null) {
                    AlbumModel albumModel2 = holder.getModel();
                    binding7.tvTitle.setText(albumModel2.getTitle());
                    RecyclerView recyclerView6 = binding7.recyAlbum;
                    Intrinsics.checkNotNullExpressionValue(recyclerView6, "recyAlbum");
                    RecyclerBinder.updateModels(recyclerView6, albumModel2.getList());
                    // The playlist type is set as the nested list's tag on every bind, replacing
                    // any tag a previous model left on a recycled view.
                    binding7.recyAlbum.setTag(albumModel2.getPlaylistType());
                }
                // Probed after the album strip; for a row already bound as ItemAlbumRecyBinding
                // this returns null.
                ItemSongRecyHomeBinding binding8 = bindingOrNull(holder, ItemSongRecyHomeBinding.class);
                if (binding8 != null) {
                    SongModel songModel2 = holder.getModel();
                    RecyclerView recyclerView8 = binding8.recySong;
                    Intrinsics.checkNotNullExpressionValue(recyclerView8, "recySong");
                    RecyclerBinder.updateModels(recyclerView8, songModel2.getList());
                    binding8.tvTitle.setText(songModel2.getTitle());
                }
                return Unit.INSTANCE;
            }
            if (finalKind == 13) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                int i = SongListActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            // Kind 14 binds an offline song row. Cover, title and artist are set during the call,
            // the more button is removed, and the entity and binding are handed to
            // OfflineItemCoroutine.
            if (finalKind == 14) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemSongBinding binding9 = bindingOrNull(holder, ItemSongBinding.class);
                if (binding9 != null) {
                    SongEntity entity3 = holder.getModel();
                    ImageFilterView imageFilterView6 = binding9.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView6, "ivImage");
                    String imageUrl6 = entity3.getCoverUrl();
                    ImageLoader imageLoader6 = Coil.imageLoader(imageFilterView6.getContext());
                    ImageRequest.Builder imageRequestBuilder6 = new ImageRequest.Builder(imageFilterView6.getContext());
                    imageRequestBuilder6.data(imageUrl6);
                    imageRequestBuilder6.target(imageFilterView6);
                    imageLoader6.enqueue(imageRequestBuilder6.build());
                    binding9.tvTitle.setText(entity3.getTitle());
                    binding9.tvArtist.setText(entity3.getArtistName());
                    View ivMore = binding9.ivMore;
                    Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
                    ivMore.setVisibility(8);
                    // 66FFFFFF is white at alpha 0x66, which is 102 of 255, about 40 percent
                    // opaque; it dims the artist line against the title.
                    binding9.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Started through AppUtils.launchInViewDefault on the item view after every
                    // field above has been set. The third constructor argument is passed as null.
                    AppUtils.INSTANCE.launchInViewDefault(itemView, new OfflineItemCoroutine(entity3, binding9, null));
                }
                return Unit.INSTANCE;
            }
            if (finalKind == 15) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            if (finalKind == 16) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindAlbumItem(holder);
                return Unit.INSTANCE;
            }
            // Kind 17 binds a local album tile. The cover comes from the first song in the album
            // list, so an empty album gives a null URL and Coil shows the error drawable.
            if (finalKind == 17) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemAlbumBinding binding10 = bindingOrNull(holder, ItemAlbumBinding.class);
                if (binding10 != null) {
                    LocalAlbumModel localAlbumModel = holder.getModel();
                    ImageFilterView imageFilterView7 = binding10.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView7, "ivImage");
                    SongEntity entityFirstItemOrNull = CollectionsKt.firstOrNull(localAlbumModel.getList());
                    String coverUrl = entityFirstItemOrNull != null ? entityFirstItemOrNull.getCoverUrl() : null;
                    ImageLoader imageLoader7 = Coil.imageLoader(imageFilterView7.getContext());
                    ImageRequest.Builder imageRequestBuilder7 = new ImageRequest.Builder(imageFilterView7.getContext());
                    imageRequestBuilder7.data(coverUrl);
                    imageRequestBuilder7.target(imageFilterView7);
                    imageRequestBuilder7.placeholder(2131231289);
                    imageRequestBuilder7.error(2131231289);
                    imageLoader7.enqueue(imageRequestBuilder7.build());
                    binding10.tvAlbum.setText(localAlbumModel.getTitle());
                    binding10.tvArtist.setText(localAlbumModel.getArtist());
                    // The whole tile opens the album; a local tile has no play mark of its own.
                    holder.itemView.findViewById(R.id.ivPlayAlbum).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            // Kind 18 binds a song row like kind 14, with three differences: a placeholder and
            // error drawable, a hidden download view instead of a hidden more button, and
            // SongItemBinder instead of OfflineItemCoroutine.
            if (finalKind == 18) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemSongBinding binding11 = bindingOrNull(holder, ItemSongBinding.class);
                if (binding11 != null) {
                    SongEntity entity4 = holder.getModel();
                    ImageFilterView imageFilterView8 = binding11.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView8, "ivImage");
                    String imageUrl7 = entity4.getCoverUrl();
                    ImageLoader imageLoader8 = Coil.imageLoader(imageFilterView8.getContext());
                    ImageRequest.Builder imageRequestBuilder8 = new ImageRequest.Builder(imageFilterView8.getContext());
                    imageRequestBuilder8.data(imageUrl7);
                    imageRequestBuilder8.target(imageFilterView8);
                    imageRequestBuilder8.placeholder(2131231289);
                    imageRequestBuilder8.error(2131231289);
                    imageLoader8.enqueue(imageRequestBuilder8.build());
                    binding11.tvTitle.setText(entity4.getTitle());
                    binding11.tvArtist.setText(entity4.getArtistName());
                    // GONE (8), so the download indicator takes no space in this list.
                    View downloadView = binding11.downloadView;
                    Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                    downloadView.setVisibility(8);
                    View itemView2 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                    // Launched after title, artist and visibility are set, with the same entity
                    // and binding the row was just filled from.
                    AppUtils.INSTANCE.launchInViewDefault(itemView2, new SongItemBinder(entity4, binding11, null));
                }
                return Unit.INSTANCE;
            }
            if (finalKind == 19) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            if (finalKind == 20) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            if (finalKind == 21) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindAlbumItem(holder);
                return Unit.INSTANCE;
            }
            // Kind 22 binds a chart artist tile as in kind 5, but its request sets neither a
            // placeholder nor an error drawable.
            if (finalKind == 22) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemChartArtistBinding binding12 = bindingOrNull(holder, ItemChartArtistBinding.class);
                if (binding12 != null) {
                    SongEntity entity5 = holder.getModel();
                    ImageFilterView imageFilterView9 = binding12.ivArtist;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView9, "ivArtist");
                    String imageUrl8 = entity5.getCoverUrl();
                    ImageLoader imageLoader9 = Coil.imageLoader(imageFilterView9.getContext());
                    ImageRequest.Builder imageRequestBuilder9 = new ImageRequest.Builder(imageFilterView9.getContext());
                    imageRequestBuilder9.data(imageUrl8);
                    imageRequestBuilder9.target(imageFilterView9);
                    imageLoader9.enqueue(imageRequestBuilder9.build());
                    binding12.tvArtist.setText(entity5.getTitle());
                }
                return Unit.INSTANCE;
            }
            // Kind 23 binds a mood section. It pushes the MoodAndGenres items into the nested list
            // and shows the section title.
            if (finalKind == 23) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ItemMoodRecyBinding binding13 = bindingOrNull(holder, ItemMoodRecyBinding.class);
                if (binding13 != null) {
                    MoodAndGenres moodAndGenres = holder.getModel();
                    RecyclerView recyclerView9 = binding13.recyMood;
                    Intrinsics.checkNotNullExpressionValue(recyclerView9, "recyMood");
                    RecyclerBinder.updateModels(recyclerView9, moodAndGenres.getItems());
                    binding13.tvTitle.setText(moodAndGenres.getTitle());
                }
                return Unit.INSTANCE;
            }
            // Kinds 24, 26 and 27 live in private helpers that do their own cast and null check.
            if (finalKind == 24) {
                return bindMoodItem(p1);
            }
            if (finalKind == 25) {
                BindingViewHolder holder = (BindingViewHolder) p1;
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                ListSelectionHelper.bindSongItem(holder);
                return Unit.INSTANCE;
            }
            if (finalKind == 26) {
                return bindCustomPlaylist(p1);
            }
            if (finalKind == 27) {
                return bindSongTitle(p1);
            }
            // Kind 28 configures Ktor's ContentNegotiation plugin instead of binding a row. The
            // Gson builder is configured first and only then built, because a Gson instance does
            // not see builder changes made after create.
            if (finalKind == 28) {
                io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config b2 = (io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config) p1;
                Intrinsics.checkNotNullParameter(b2, "$this$install");
                com.google.gson.GsonBuilder json = new com.google.gson.GsonBuilder();
                // ClientConfigurator with kind 2 receives the builder and applies its settings
                // before the converter is created.
                new ClientConfigurator(2).invoke(json);
                io.ktor.http.ContentType contentType = io.ktor.http.ContentType.Application.INSTANCE.getJson();
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                io.ktor.serialization.gson.GsonConverter converter = new io.ktor.serialization.gson.GsonConverter(json.create());
                // Registers the Gson converter for application/json; the configuration lambda does
                // nothing and returns Unit.
                b2.register(contentType, converter, it -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and above and for negative kinds, so p1 must be a ContentEncoding
            // config. Sets the qualities of gzip, deflate and identity to 1.0, 0.9 and 0.8.
            io.ktor.client.plugins.compression.ContentEncoding.Config c2 = (io.ktor.client.plugins.compression.ContentEncoding.Config) p1;
            Intrinsics.checkNotNullParameter(c2, "$this$install");
            // The qualities are passed boxed because the Ktor config methods take a nullable
            // Float.
            Float value = 1.0F;
            c2.gzip(value);
            Float value2 = 0.9F;
            c2.deflate(value2);
            Float value3 = 0.8F;
            c2.identity(value3);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged while declaring only the generic T. At the call site T
     * is inferred as RuntimeException, so invoke needs no throws clause, and checked exceptions
     * such as NoSuchMethodException escape as themselves.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and never checked at runtime, so this line always throws. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
