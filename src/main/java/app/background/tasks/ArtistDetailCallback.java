/*
 * Acts as one two-argument callback whose mode, fixed at construction, picks what a call does for
 * the artist-detail screen: start a refresh, open an album or artist screen from a clicked song,
 * or set up lists and their rows. The setup modes form a chain. Mode 3 registers four row types
 * and installs mode 4, mode 4 gives each nested list a mode 5, 6 or 7 setup, and modes 6 and 7
 * attach mode 1 and mode 2 callbacks. The owning activity is the only state an instance carries,
 * every call returns Unit.INSTANCE, and anything thrown is rethrown unwrapped.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;
import androidx.viewbinding.ViewBinding;
import com.drake.brv.BindingAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AboutModel;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.ArtistModel;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAboutBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemArtistRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import app.factory.ListActionHandler;
import app.util.CallbackDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class ArtistDetailCallback implements Function2 {
    /**
     * Set once by the constructor. Values 0 to 6 each have their own case, and any other value, 7
     * included, runs the default nested artist-list setup.
     */
    public final int mode;
    /**
     * Used as the Context for new intents, passed to AppUtils.launchOnLifecycle for refreshes, and
     * handed on to every nested callback and listener this class creates.
     */
    public final ArtistDetailActivity activity;

    public ArtistDetailCallback(ArtistDetailActivity artistDetailActivity, int mode) {
        this.mode = mode;
        this.activity = artistDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.mode) {
                // Refresh handler: obj is the StateLayout being refreshed. The work is an
                // ArtistRefreshTask built from the activity and that layout, handed to
                // AppUtils.launchOnLifecycle with Dispatchers.getMain().
                case 0: {
                    StateLayout stateLayout = (StateLayout) obj;
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                    ArtistDetailActivity artistDetailActivity2 = this.activity;
                    ArtistRefreshTask refreshTask = new ArtistRefreshTask(artistDetailActivity2, stateLayout, null);
                    app.utils.AppUtils.INSTANCE.launchOnLifecycle(artistDetailActivity2, kotlinx.coroutines.Dispatchers.getMain(), refreshTask);
                    break;
                }
                // Click callback passed to i by mode 6. obj2 is unboxed but unused. The holder's
                // d() result must be a SongEntity, or the cast throws; its album id is sent as an
                // AlbumDetail of PlaylistType.album under the "data" extra.
                case 1: {
                    BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                    ((Number) obj2).intValue();
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                    Intent intent = new Intent(this.activity, AlbumDetailActivity.class);
                    String albumId = ((SongEntity) bindingViewHolder.d()).getAlbumId();
                    intent.putExtra("data", new AlbumDetail(albumId, PlaylistType.album));
                    this.activity.startActivity(intent);
                    break;
                }
                // Click callback passed to i by the default mode. It starts ArtistDetailActivity
                // with the clicked song's artist id as the "artistId" extra, under the same
                // SongEntity cast rule as mode 1.
                case 2: {
                    BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                    ((Number) obj2).intValue();
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                    Intent intent = new Intent(this.activity, ArtistDetailActivity.class);
                    intent.putExtra("artistId", ((SongEntity) bindingViewHolder.d()).getArtistId());
                    this.activity.startActivity(intent);
                    break;
                }
                // Outer list setup: obj is the adapter being configured. obj2 must be a
                // RecyclerView, but it is only cast and null-checked.
                case 3: {
                    BindingAdapter recyclerSetupScope = (BindingAdapter) obj;
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                    Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                    ArtistDetailActivity artistDetailActivity3 = this.activity;
                    // Each model class gets its own SongTypeBinder, stored in q when the class is
                    // an interface and in p otherwise. Keys are Kotlin KClass objects, so
                    // registering a class again through either map replaces the earlier binder for
                    // that map.
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        Map map = recyclerSetupScope.q;
                        map.put(Reflection.getOrCreateKotlinClass(SongModel.class), new SongTypeBinder(2, 4));
                    } else {
                        Map map2 = recyclerSetupScope.p;
                        map2.put(Reflection.getOrCreateKotlinClass(SongModel.class), new SongTypeBinder(2, 5));
                    }
                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        Map map3 = recyclerSetupScope.q;
                        map3.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new SongTypeBinder(2, 6));
                    } else {
                        Map map4 = recyclerSetupScope.p;
                        map4.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new SongTypeBinder(2, 7));
                    }
                    if (Modifier.isInterface(ArtistModel.class.getModifiers())) {
                        Map map5 = recyclerSetupScope.q;
                        map5.put(Reflection.getOrCreateKotlinClass(ArtistModel.class), new SongTypeBinder(2, 8));
                    } else {
                        Map map6 = recyclerSetupScope.p;
                        map6.put(Reflection.getOrCreateKotlinClass(ArtistModel.class), new SongTypeBinder(2, 9));
                    }
                    if (Modifier.isInterface(AboutModel.class.getModifiers())) {
                        Map map7 = recyclerSetupScope.q;
                        map7.put(Reflection.getOrCreateKotlinClass(AboutModel.class), new SongTypeBinder(2, 10));
                    } else {
                        Map map8 = recyclerSetupScope.p;
                        map8.put(Reflection.getOrCreateKotlinClass(AboutModel.class), new SongTypeBinder(2, 11));
                    }
                    // Stores a mode 4 callback in l, the code that inspects a holder and sets up
                    // whichever nested list it has, and ItemBindAction(3) in m.
                    recyclerSetupScope.l = new ArtistDetailCallback(artistDetailActivity3, 4);
                    recyclerSetupScope.m = new ItemBindAction(3);
                    break;
                }
                // Row handler: tries the four bindings in a fixed order (song, album, artist,
                // about) and configures only the one that fits the holder's view. obj2 is unboxed
                // but unused.
                case 4: {
                    BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                    ((Number) obj2).intValue();
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onCreate");

                    // Each item type binds its own view binding; a failed bind means another type.
                    ViewBinding songCached = bindingViewHolder.viewBinding;
                    // A null viewBinding means nothing has been bound to this holder yet, so the
                    // static bind(View) is called reflectively on itemView. A non-null cache of
                    // another binding class fails the instanceof test and yields null.
                    ItemSongRecyBinding songBinding;
                    if (songCached == null) {
                        try {
                            // An exception thrown inside bind arrives as InvocationTargetException
                            // and is caught, so the row falls through to the next type.
                            // NoSuchMethodException or IllegalAccessException is not caught here
                            // and leaves through the outer catch.
                            Object bound = ItemSongRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                            songBinding = (ItemSongRecyBinding) (bound instanceof ItemSongRecyBinding ? bound : null);
                            // Caching the result stops later blocks from binding again. For
                            // example, a song row caches ItemSongRecyBinding here; the album,
                            // artist and about blocks then see a non-null cache, fail their
                            // instanceof tests and do nothing.
                            bindingViewHolder.viewBinding = songBinding;
                        } catch (InvocationTargetException unused) {
                            songBinding = null;
                        }
                    } else {
                        songBinding = (ItemSongRecyBinding) (songCached instanceof ItemSongRecyBinding ? songCached : null);
                    }
                    // Song row: the nested list gets fixed size, setupHoverLinear with 15 and a
                    // mode 5 adapter setup, and the arrow gets ArtistDetailClickListener mode 0
                    // with this holder.
                    if (songBinding != null) {
                        songBinding.recySong.setHasFixedSize(true);
                        RecyclerView recyclerView = songBinding.recySong;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recySong");
                        RecyclerBinder.setupHoverLinear(recyclerView, 15);
                        RecyclerBinder.setupAdapter(recyclerView, new ArtistDetailCallback(this.activity, 5));
                        ImageView imageView = songBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivArrow");
                        imageView.setOnClickListener(new ArtistDetailClickListener(imageView, bindingViewHolder, this.activity, 0));
                    }

                    // Runs for every row, but binds only when the song attempt threw and left the
                    // cache null; otherwise it just tests the cached binding's class.
                    ViewBinding albumCached = bindingViewHolder.viewBinding;
                    ItemAlbumRecyBinding albumBinding;
                    if (albumCached == null) {
                        try {
                            Object bound = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                            albumBinding = (ItemAlbumRecyBinding) (bound instanceof ItemAlbumRecyBinding ? bound : null);
                            bindingViewHolder.viewBinding = albumBinding;
                        } catch (InvocationTargetException unused) {
                            albumBinding = null;
                        }
                    } else {
                        albumBinding = (ItemAlbumRecyBinding) (albumCached instanceof ItemAlbumRecyBinding ? albumCached : null);
                    }
                    // Album row: setupHoverLinear with 14, an item decoration whose fields are set
                    // before it is added, a mode 6 adapter setup, and ArtistDetailClickListener
                    // mode 1 on the arrow.
                    if (albumBinding != null) {
                        RecyclerView recyclerView2 = albumBinding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyAlbum");
                        RecyclerBinder.setupHoverLinear(recyclerView2, 14);
                        Context context = recyclerView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        f3.f_2 spacingDecoration = new f3.f_2(context);
                        int albumDefault = ArtistDetailActivity.defaultValue;
                        spacingDecoration.d = 2;
                        spacingDecoration.b = false;
                        spacingDecoration.c = true;
                        spacingDecoration.h(15);
                        recyclerView2.addItemDecoration(spacingDecoration);
                        RecyclerBinder.setupAdapter(recyclerView2, new ArtistDetailCallback(this.activity, 6));
                        ImageView imageView2 = albumBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "ivArrow");
                        imageView2.setOnClickListener(new ArtistDetailClickListener(imageView2, bindingViewHolder, this.activity, 1));
                    }

                    ViewBinding artistCached = bindingViewHolder.viewBinding;
                    ItemArtistRecyBinding artistBinding;
                    if (artistCached == null) {
                        try {
                            Object bound = ItemArtistRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                            artistBinding = (ItemArtistRecyBinding) (bound instanceof ItemArtistRecyBinding ? bound : null);
                            bindingViewHolder.viewBinding = artistBinding;
                        } catch (InvocationTargetException unused) {
                            artistBinding = null;
                        }
                    } else {
                        artistBinding = (ItemArtistRecyBinding) (artistCached instanceof ItemArtistRecyBinding ? artistCached : null);
                    }
                    // Artist row: same hover and decoration setup as the album row, but with a
                    // mode 7 adapter setup and no arrow listener.
                    if (artistBinding != null) {
                        RecyclerView recyclerView3 = artistBinding.recyArtist;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyArtist");
                        RecyclerBinder.setupHoverLinear(recyclerView3, 14);
                        Context context2 = recyclerView3.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        f3.f_2 spacingDecoration2 = new f3.f_2(context2);
                        int artistDefault = ArtistDetailActivity.defaultValue;
                        spacingDecoration2.d = 2;
                        spacingDecoration2.b = false;
                        spacingDecoration2.c = true;
                        spacingDecoration2.h(15);
                        recyclerView3.addItemDecoration(spacingDecoration2);
                        RecyclerBinder.setupAdapter(recyclerView3, new ArtistDetailCallback(this.activity, 7));
                    }

                    ViewBinding aboutCached = bindingViewHolder.viewBinding;
                    ItemAboutBinding aboutBinding;
                    if (aboutCached == null) {
                        try {
                            Object bound = ItemAboutBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                            aboutBinding = (ItemAboutBinding) (bound instanceof ItemAboutBinding ? bound : null);
                            bindingViewHolder.viewBinding = aboutBinding;
                        } catch (InvocationTargetException unused) {
                            aboutBinding = null;
                        }
                    } else {
                        aboutBinding = (ItemAboutBinding) (aboutCached instanceof ItemAboutBinding ? aboutCached : null);
                    }
                    // About row: only the text view's expand-or-contract listener is set, as a
                    // CallbackDispatcher in mode 9 holding the activity.
                    if (aboutBinding != null) {
                        aboutBinding.tvAbout.setExpandOrContractClickListener(new CallbackDispatcher(9, this.activity));
                    }
                    break;
                }
                // Nested song list setup from the song row. SongEntity gets its own binder and m
                // gets ItemBindAction(4). Three callbacks go to i: a ListenerLambda that also
                // keeps this adapter, and ListActionHandler modes 4 and 5.
                case 5: {
                    BindingAdapter recyclerSetupScope2 = (BindingAdapter) obj;
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope2, "$this$setup");
                    Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                    ArtistDetailActivity artistDetailActivity7 = this.activity;
                    // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once the
                    // adapter has observers, so this call has to stay ahead of the adapter being
                    // attached.
                    recyclerSetupScope2.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        Map map9 = recyclerSetupScope2.q;
                        map9.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 12));
                    } else {
                        Map map10 = recyclerSetupScope2.p;
                        map10.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 13));
                    }
                    recyclerSetupScope2.m = new ItemBindAction(4);
                    recyclerSetupScope2.i(2131362226, new ListenerLambda(artistDetailActivity7, recyclerSetupScope2, 1));
                    recyclerSetupScope2.i(2131362043, new ListActionHandler(4));
                    recyclerSetupScope2.i(2131362253, new ListActionHandler(5));
                    break;
                }
                // Nested album list setup from the album row: SongEntity rows, ItemBindAction(1)
                // in m, and a mode 1 callback passed to i, which leads to the album-detail launch
                // in case 1.
                case 6: {
                    BindingAdapter recyclerSetupScope3 = (BindingAdapter) obj;
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope3, "$this$setup");
                    Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                    ArtistDetailActivity artistDetailActivity8 = this.activity;
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        Map map11 = recyclerSetupScope3.q;
                        map11.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 14));
                    } else {
                        Map map12 = recyclerSetupScope3.p;
                        map12.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 15));
                    }
                    recyclerSetupScope3.m = new ItemBindAction(1);
                    recyclerSetupScope3.i(2131362210, new ArtistDetailCallback(artistDetailActivity8, 1));
                    break;
                }
                // Handles mode 7 from the artist row and any unlisted mode. It matches mode 6
                // except for ItemBindAction(2) and a mode 2 callback, which leads to the
                // artist-detail launch in case 2.
                default: {
                    BindingAdapter recyclerSetupScope4 = (BindingAdapter) obj;
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope4, "$this$setup");
                    Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                    ArtistDetailActivity artistDetailActivity9 = this.activity;
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        Map map13 = recyclerSetupScope4.q;
                        map13.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 16));
                    } else {
                        Map map14 = recyclerSetupScope4.p;
                        map14.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 17));
                    }
                    recyclerSetupScope4.m = new ItemBindAction(2);
                    recyclerSetupScope4.i(2131362212, new ArtistDetailCallback(artistDetailActivity9, 2));
                    break;
                }
            }
            // Unit.INSTANCE is Kotlin's single no-result value, which Function2 callers expect
            // back from a callback like this.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so anything caught is rethrown through
            // sneakyThrow unwrapped. sneakyThrow never returns normally; the throw keyword here
            // only ends the path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same Throwable object is thrown with its
        // original type.
        throw (T) thrown;
    }
}
