/*
 * Serves as the click, setup and view-creation callbacks of the discovery screen's lists, all in
 * one Function2 whose kind picks the branch. Kind 6 sets up the outer list: it maps five row model
 * types to layouts, installs kind 7 as the holder creator and DiscoveryHomeBinder as binder, and
 * wires row buttons to kinds 0, 1, 2, 8 and the default. Kind 7 configures each new row holder for
 * the first layout binding that fits its view. For the recent list it uses kind 3 as setup, which
 * in turn routes two view ids to kinds 4 and 5. Any throwable leaves invoke unchanged through
 * sneakyThrow.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ListSelectionHelper;
import app.ads2.SongHistory;
import app.background.tasks.ActionHandler;
import app.background.tasks.ChangeObserver;
import app.background.tasks.ItemBindAction;
import app.background.tasks.LazyIntentInitializer;
import app.background.tasks.ResourceIdLookupFunction;
import androidx.viewbinding.ViewBinding;
import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.factory.ListActionHandler;
import app.init.AppContextHolder;
import app.logging.ErrorLogger;
import app.player.songs.PlaylistCopier;
import app.popup.LoginPopup;
import app.popup.base.BasePopup;
import app.popup.options.ClassContext;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import kotlin.text.StringsKt;
import app.util.extensions.RecyclerBinder;
import app.utils.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.HomeRecentFooter;
import com.raldeza.player.data.model.HomeRecentModel;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAlbumRecyBigBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemChartHomeBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.OfflineActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

public final class HomeClickHandler implements Function2 {
    /**
     * Branch selector for invoke. Values 0 to 8 have their own cases, and any other value, such as
     * the 9 used for viewAll, takes the default album-opening branch.
     */
    public final int kind;
    /**
     * Fragment that every branch uses for its context, hosting activity, lifecycle and LiveData.
     */
    public final DiscoveryFragment fragment;

    public HomeClickHandler(DiscoveryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The whole dispatch sits in one try, so checked exceptions from the reflective bind
        // lookups in kind 7 can leave invoke without being declared or wrapped.
        try {
            switch (kind) {
                case 0: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Kind 0 is wired to the big album row's iv_addAll button and passes the whole
                    // BigAlbumModel on to OfflineLaunches.launchSavePlaylist.
                    BigAlbumModel model = (BigAlbumModel) holder.getItem();
                    OfflineLaunches.launchSavePlaylist(owner, model);
                    return Unit.INSTANCE;
                }
                case 1: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Kind 1, from iv_downloadAll, downloads the model's own song list.
                    BigAlbumModel bigAlbumModel = (BigAlbumModel) holder.getItem();
                    // The download tag is built as calbums-title-count, e.g. a model titled Mix
                    // holding 12 songs gives calbums-Mix-12.
                    SongHistory.downloadSongs(owner.requireActivity(), bigAlbumModel.getList(), "calbums-" + bigAlbumModel.getTitle() + "-" + bigAlbumModel.getList().size());
                    return Unit.INSTANCE;
                }
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Kind 2 takes its songs from the models currently held by the row's nested
                    // recy_song list, not from the row's SongModel, which only supplies the title.
                    List<Object> models = RecyclerBinder.getModels((RecyclerView) holder.itemView.findViewById(R.id.recy_song));
                    // When the nested list has no models, nothing is downloaded and the click just
                    // returns.
                    if (models != null) {
                        ArrayList destination = new ArrayList();
                        for (Object element : models) {
                            // Only SongEntity items are kept, so the count in the tag matches the
                            // list passed on, e.g. 8 songs among 9 models give allSongs-title-8.
                            if (element instanceof SongEntity) {
                                destination.add(element);
                            }
                        }
                        SongHistory.downloadSongs(owner.requireActivity(), destination, "allSongs-" + ((SongModel) holder.getItem()).getTitle() + "-" + destination.size());
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    BindingAdapter scope = (BindingAdapter) receiver;
                    RecyclerView recyclerView = (RecyclerView) argument;
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(scope, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // Kind 3 configures the nested recyRecent adapter: stable ids on,
                    // CustomPlaylist and HomeRecentFooter items mapped to layouts,
                    // DiscoveryHomeBinder kind 2 as binder.
                    scope.setHasStableIds(true);
                    // As in every setup here, the interface or class map is chosen from the model
                    // type's modifiers, because BindingAdapter looks the two up separately.
                    if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ResourceIdLambda(2, 2));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ResourceIdLambda(2, 3));
                    }
                    if (Modifier.isInterface(HomeRecentFooter.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(HomeRecentFooter.class), new ResourceIdLambda(2, 4));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(HomeRecentFooter.class), new ResourceIdLambda(2, 5));
                    }
                    scope.binder = new DiscoveryHomeBinder(owner, 2);
                    // Clicks on these two view ids go to kinds 4 and 5 of this class, built with
                    // the same fragment.
                    scope.setOnClick(2131362220, new HomeClickHandler(owner, 4));
                    scope.setOnClick(2131362219, new HomeClickHandler(owner, 5));
                    return Unit.INSTANCE;
                }
                case 4: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Kind 4 branches on the clicked playlist's id.
                    CustomPlaylist playlist = (CustomPlaylist) holder.getItem();
                    String id = playlist.getId();
                    // The ids my_like and offline open the liked and offline list screens. Any
                    // other id opens CustomPlaylistDetailActivity with the playlist itself as the
                    // playlist extra. Each case logs its own event with route discovery.
                    if (Intrinsics.areEqual(id, "my_like")) {
                        Context context = owner.requireContext();
                        context.startActivity(new Intent(context, LikedListActivity.class));
                        // Logging comes after startActivity and its errors are caught and
                        // reported, so the screen is launched even when analytics fails.
                        try {
                            Bundle bundle = new Bundle();
                            boolean flag = DeviceInfo.flag;
                            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                            bundle.putString("route", "discovery");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("myliked_playlist_count", bundle);
                            String text = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                            Log.i("logEvent", "myliked_playlist_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else if (Intrinsics.areEqual(id, "offline")) {
                        Context context = owner.requireContext();
                        context.startActivity(new Intent(context, OfflineActivity.class));
                        try {
                            Bundle bundle = new Bundle();
                            boolean flag = DeviceInfo.flag;
                            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                            bundle.putString("route", "discovery");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("offline_playlist_count", bundle);
                            String text = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                            Log.i("logEvent", "offline_playlist_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else {
                        Context context = owner.requireContext();
                        Intent intent = new Intent(context, CustomPlaylistDetailActivity.class);
                        intent.putExtra("playlist", playlist);
                        context.startActivity(intent);
                        try {
                            Bundle bundle = new Bundle();
                            boolean flag = DeviceInfo.flag;
                            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                            bundle.putString("route", "discovery");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("playlist_count", bundle);
                            String text = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                            Log.i("logEvent", "playlist_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // Whichever of the three branches ran, PlaylistCopier for this playlist is
                    // then launched on the IO dispatcher within the current activity. If
                    // AppContextHolder holds no current activity, this step is skipped.
                    androidx.fragment.app.FragmentActivity currentActivity = AppContextHolder.currentActivity;
                    if (currentActivity != null) {
                        AppUtils.INSTANCE.launchInActivity(currentActivity, Dispatchers.getIO(), new PlaylistCopier(playlist, null));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Without a stored cookie the login popup is shown instead of the import screen
                    if (PreferenceStore.INSTANCE.getYtbCookie2().length() == 0) {
                        owner.requireContext();
                        // The popup's ClassContext shows both OK and cancel but hides the title
                        // and the close button.
                        ClassContext classContext = new ClassContext();
                        classContext.okVisible = classContext.cancelVisible = Boolean.TRUE;
                        classContext.showTitle = false;
                        classContext.showClose = false;
                        // LoginPopup receives a LazyIntentInitializer of kind 9 bound to this
                        // fragment as its action.
                        BasePopup loginPopup = new LoginPopup(owner.requireContext(), new LazyIntentInitializer(9, owner));
                        loginPopup.classContext = classContext;
                        loginPopup.show();
                    } else {
                        Context context = owner.requireContext();
                        context.startActivity(new Intent(context, ImportActivity.class));
                    }
                    // The import event is logged in both cases, whether the popup or
                    // ImportActivity was chosen.
                    try {
                        Bundle bundle = new Bundle();
                        boolean flag = DeviceInfo.flag;
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("discovery_import_button", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        Log.i("logEvent", "discovery_import_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    BindingAdapter scope = (BindingAdapter) receiver;
                    RecyclerView recyclerView = (RecyclerView) argument;
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(scope, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // Kind 6 sets up the outer discovery list; each of the five row model types
                    // gets its own lookup function, placed in the interface or class map by its
                    // modifiers.
                    if (Modifier.isInterface(ChartsHomeHeader.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(ChartsHomeHeader.class), new ResourceIdLookupFunction(2, 23));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(ChartsHomeHeader.class), new ResourceIdLookupFunction(2, 24));
                    }
                    if (Modifier.isInterface(HomeRecentModel.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(HomeRecentModel.class), new ResourceIdLookupFunction(2, 25));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(HomeRecentModel.class), new ResourceIdLookupFunction(2, 26));
                    }
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(SongModel.class), new ResourceIdLookupFunction(2, 27));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(SongModel.class), new ResourceIdLookupFunction(2, 28));
                    }
                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ResourceIdLookupFunction(2, 29));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ResourceIdLambda(2, 0));
                    }
                    if (Modifier.isInterface(BigAlbumModel.class.getModifiers())) {
                        scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(BigAlbumModel.class), new ResourceIdLambda(2, 1));
                    } else {
                        scope.classMap.put(Reflection.getOrCreateKotlinClass(BigAlbumModel.class), new ResourceIdLookupFunction(2, 22));
                    }
                    // Kind 7 of this class runs as each row holder is created, and
                    // DiscoveryHomeBinder kind 5 binds each row's data.
                    scope.creator = new HomeClickHandler(owner, 7);
                    scope.binder = new DiscoveryHomeBinder(owner, 5);
                    // The upload icon goes to kind 8 and viewAll to the default branch. The big
                    // album row's add-all and download-all go to kinds 0 and 1, its play-all to a
                    // play from a random song, and the song row's download to kind 2.
                    scope.setOnClick(R.id.ivUploadIcon, new HomeClickHandler(owner, 8));
                    scope.setOnClick(R.id.viewAll, new HomeClickHandler(owner, 9));
                    scope.setOnClick(R.id.iv_addAll, new HomeClickHandler(owner, 0));
                    scope.setOnClick(R.id.iv_playAll, new ListActionHandler(12));
                    scope.setOnClick(R.id.iv_downloadAll, new HomeClickHandler(owner, 1));
                    scope.setOnClick(R.id.downloadView, new HomeClickHandler(owner, 2));
                    return Unit.INSTANCE;
                }
                case 7: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
                    // Each block binds the item view through the generated bind method and caches it on the holder
                    ViewBinding cached = holder.cache;
                    ItemChartHomeBinding chartBinding;
                    // A holder starts with no cached binding. A bind that does not match this
                    // view's layout throws, arriving as InvocationTargetException, and leaves the
                    // cache empty for the next block.
                    if (cached == null) {
                        try {
                            Object bound = ItemChartHomeBinding.class.getMethod("bind", View.class)
                                    .invoke(null, holder.itemView);
                            chartBinding = bound instanceof ItemChartHomeBinding ? (ItemChartHomeBinding) bound : null;
                            // A successful bind is stored on the holder, so the later blocks see
                            // it in the cache.
                            holder.cache = chartBinding;
                        } catch (InvocationTargetException e) {
                            chartBinding = null;
                        }
                    } else {
                        chartBinding = cached instanceof ItemChartHomeBinding ? (ItemChartHomeBinding) cached : null;
                    }
                    if (chartBinding != null) {
                        ImageFilterView ivArtist = chartBinding.ivArtist;
                        Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                        ivArtist.setOnClickListener(new DiscoveryClickListener(ivArtist, owner, 0));
                        ImageFilterView ivCharts = chartBinding.ivCharts;
                        Intrinsics.checkNotNullExpressionValue(ivCharts, "ivCharts");
                        ivCharts.setOnClickListener(new DiscoveryClickListener(ivCharts, owner, 1));
                    }
                    // If an earlier block cached its binding, the instanceof test below fails and
                    // this block does nothing. The holder is thus configured for the first layout
                    // whose bind succeeds.
                    cached = holder.cache;
                    ItemHomeRecentRecyBinding recentBinding;
                    if (cached == null) {
                        try {
                            Object bound = ItemHomeRecentRecyBinding.class.getMethod("bind", View.class)
                                    .invoke(null, holder.itemView);
                            recentBinding = bound instanceof ItemHomeRecentRecyBinding ? (ItemHomeRecentRecyBinding) bound : null;
                            holder.cache = recentBinding;
                        } catch (InvocationTargetException e) {
                            recentBinding = null;
                        }
                    } else {
                        recentBinding = cached instanceof ItemHomeRecentRecyBinding ? (ItemHomeRecentRecyBinding) cached : null;
                    }
                    if (recentBinding != null) {
                        // Item animations are turned off on the nested recent list, which gets a
                        // linear layout and an adapter built by kind 3.
                        recentBinding.recyRecent.setItemAnimator(null);
                        RecyclerView recyRecent = recentBinding.recyRecent;
                        Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
                        RecyclerBinder.setupHoverLinear(recyRecent, 14);
                        RecyclerBinder.setupAdapter(recyRecent, new HomeClickHandler(owner, 3));
                        // The fragment's distance LiveData is observed with the fragment as
                        // lifecycle owner, and each change is forwarded to an ActionHandler of
                        // kind 4 holding this row's binding.
                        owner.getDistanceData().observe(owner, new ChangeObserver(new ActionHandler(4, recentBinding), 1));
                    }
                    cached = holder.cache;
                    ItemSongRecyHomeBinding songBinding;
                    if (cached == null) {
                        try {
                            Object bound = ItemSongRecyHomeBinding.class.getMethod("bind", View.class)
                                    .invoke(null, holder.itemView);
                            songBinding = bound instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) bound : null;
                            holder.cache = songBinding;
                        } catch (InvocationTargetException e) {
                            songBinding = null;
                        }
                    } else {
                        songBinding = cached instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) cached : null;
                    }
                    if (songBinding != null) {
                        Group downloadGroup = songBinding.downloadGroup;
                        Intrinsics.checkNotNullExpressionValue(downloadGroup, "downloadGroup");
                        // Visibility 4 is INVISIBLE, so the download group keeps its space in the
                        // layout while hidden.
                        downloadGroup.setVisibility(4);
                        songBinding.recySong.setHasFixedSize(true);
                        RecyclerView recySong = songBinding.recySong;
                        Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                        RecyclerBinder.setupHoverGrid(recySong, 4, 12);
                        RecyclerBinder.setupAdapter(recySong, new ListActionHandler(13));
                        // The nested song grid gets its adapter from ListActionHandler kind 13 and
                        // a PagerSnapHelper, so flings settle on a single snapped position.
                        new PagerSnapHelper().attachToRecyclerView(songBinding.recySong);
                    }
                    cached = holder.cache;
                    ItemAlbumRecyBinding albumBinding;
                    if (cached == null) {
                        try {
                            Object bound = ItemAlbumRecyBinding.class.getMethod("bind", View.class)
                                    .invoke(null, holder.itemView);
                            albumBinding = bound instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) bound : null;
                            holder.cache = albumBinding;
                        } catch (InvocationTargetException e) {
                            albumBinding = null;
                        }
                    } else {
                        albumBinding = cached instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) cached : null;
                    }
                    if (albumBinding != null) {
                        // The album list is fixed in size and linear, and it gets an item
                        // decoration built from the list's own context.
                        albumBinding.recyAlbum.setHasFixedSize(true);
                        RecyclerView recyAlbum = albumBinding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                        RecyclerBinder.setupHoverLinear(recyAlbum, 14);
                        Context context = recyAlbum.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        f3.f_2 spacingDecoration = new f3.f_2(context);
                        spacingDecoration.d = 2;
                        spacingDecoration.b = false;
                        spacingDecoration.c = true;
                        spacingDecoration.h(15);
                        recyAlbum.addItemDecoration(spacingDecoration);
                        // AlbumClickHandler kind 0 receives this row's binding, so its card clicks
                        // can read the recyAlbum tag and tvTitle set on this row.
                        RecyclerBinder.setupAdapter(recyAlbum, new AlbumClickHandler(albumBinding, owner, 0));
                    }
                    cached = holder.cache;
                    ItemAlbumRecyBigBinding bigAlbumBinding;
                    if (cached == null) {
                        try {
                            Object bound = ItemAlbumRecyBigBinding.class.getMethod("bind", View.class)
                                    .invoke(null, holder.itemView);
                            bigAlbumBinding = bound instanceof ItemAlbumRecyBigBinding ? (ItemAlbumRecyBigBinding) bound : null;
                            holder.cache = bigAlbumBinding;
                        } catch (InvocationTargetException e) {
                            bigAlbumBinding = null;
                        }
                    } else {
                        bigAlbumBinding = cached instanceof ItemAlbumRecyBigBinding ? (ItemAlbumRecyBigBinding) cached : null;
                    }
                    if (bigAlbumBinding != null) {
                        // Visibility 8 is GONE, which removes the big album row's download-all
                        // button from layout even though kind 6 still wires a click to it.
                        bigAlbumBinding.ivDownloadAll.setVisibility(8);
                        RecyclerView recyBigAlbum = bigAlbumBinding.recyBigAlbum;
                        recyBigAlbum.setHasFixedSize(true);
                        // This nested adapter is built directly instead of through
                        // RecyclerBinder.setupAdapter, with stable ids, SongEntity items and
                        // ItemBindAction kind 14 as binder.
                        BindingAdapter bigAlbumAdapter = new BindingAdapter();
                        bigAlbumAdapter.setHasStableIds(true);
                        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                            bigAlbumAdapter.interfaceMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 10));
                        } else {
                            bigAlbumAdapter.classMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 11));
                        }
                        bigAlbumAdapter.binder = new ItemBindAction(14);
                        // Item clicks are registered by ListSelectionHelper before the adapter is
                        // attached to the list.
                        ListSelectionHelper.registerItemClicks(bigAlbumAdapter);
                        recyBigAlbum.setAdapter(bigAlbumAdapter);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Kind 8, from ivUploadIcon, acts only when the clicked item is an AlbumModel;
                    // for any other item type the click does nothing.
                    Object item = holder.getItem();
                    AlbumModel model = item instanceof AlbumModel ? (AlbumModel) item : null;
                    if (model != null) {
                        Context context = owner.requireContext();
                        Intent intent = new Intent(context, AlbumListActivity.class);
                        List<SongEntity> list = model.getList();
                        String title = model.getTitle();
                        PlaylistType playlistType = model.getPlaylistType();
                        // Only the list, title and playlist type are carried over; the other
                        // AlbumList fields stay empty.
                        AlbumList albumList = new AlbumList(list, title, "", "", playlistType);
                        // The AlbumList is passed as the albumList extra to AlbumListActivity.
                        intent.putExtra("albumList", albumList);
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    DiscoveryFragment owner = fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // The default branch, reached from viewAll, reads the item as a BigAlbumModel.
                    BigAlbumModel bigAlbumModel = (BigAlbumModel) holder.getItem();
                    Context context = owner.requireContext();
                    Intent intent = new Intent(context, AlbumDetailActivity.class);
                    // The detail is built from the big album's id with the playlist type fixed to
                    // PlaylistType.playlist, and the rectangle extra is set to true.
                    AlbumDetail albumDetail = new AlbumDetail(bigAlbumModel.getId(), PlaylistType.playlist);
                    intent.putExtra("data", albumDetail);
                    intent.putExtra("rectangle", true);
                    context.startActivity(intent);
                    try {
                        Bundle bundle = new Bundle();
                        boolean flag = DeviceInfo.flag;
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                        // The event name is just the album title, unlike the row-title-and-album
                        // form used for the album row.
                        bundle.putString("name", bigAlbumModel.getTitle());
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("c_albums_button", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        Log.i("logEvent", "c_albums_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, checked or not. The throw keyword only
            // satisfies definite-return rules, since sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective bind calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as-is
        // with no wrapper.
        throw (T) thrown;
    }
}
