/*
 * Callbacks for the mood list screen, with kind choosing one of four modes. Kind 0 handles
 * pull-to-refresh by handing the activity and the StateLayout to MoodListLoader, launched on the
 * main dispatcher. Kind 1 sets up the outer adapter: it registers the SongModel and AlbumModel
 * item types and a binder, sets a kind-2 instance as the view-holder creation hook and a kind-3
 * instance as the download-icon handler. Kind 2 configures each new row's nested RecyclerView by
 * trying an album-row binding and then a song-row binding on the same item view. Kind 3 downloads
 * every song in the clicked SongModel.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ads2.SongHistory;
import app.factory.ListActionHandler;
import app.utils.AppUtils;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.ui.act.MoodListActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.recycler.SpacingDecoration;

public final class MoodListHandler implements Function2 {
    public final int kind;
    public final MoodListActivity activity;

    public MoodListHandler(MoodListActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The whole body is wrapped because the reflective getMethod and invoke calls declare
        // checked exceptions that this Function2 method cannot declare; sneakyThrow rethrows them
        // as they are.
        try {
            ItemSongRecyHomeBinding songBinding;
            ViewBinding songBindingCache;
            int sharedState;
            switch (this.kind) {
                case 0:
                    StateLayout stateLayout = (StateLayout) p0;
                    sharedState = MoodListActivity.sharedState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                    // Refresh does not load inline; MoodListLoader does the work on the main
                    // dispatcher through AppUtils, with the StateLayout available to report the
                    // result.
                    AppUtils.INSTANCE.launchOnLifecycle(activity, Dispatchers.getMain(), new MoodListLoader(activity, stateLayout, null));
                    return Unit.INSTANCE;
                case 1:
                    BindingAdapter recyclerSetupScope = (BindingAdapter) p0;
                    sharedState = MoodListActivity.sharedState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                    Intrinsics.checkNotNullParameter((RecyclerView) p1, "it");
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        recyclerSetupScope.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(SongModel.class), new ItemTypeFunc(2, 8));
                    } else {
                        recyclerSetupScope.typeMap.put(Reflection.getOrCreateKotlinClass(SongModel.class), new ItemTypeFunc(2, 9));
                    }
                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        recyclerSetupScope.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ItemTypeFunc(2, 10));
                    } else {
                        recyclerSetupScope.typeMap.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ItemTypeFunc(2, 11));
                    }
                    // onCreate runs kind 2 once per new view holder, so the nested lists are
                    // configured at creation and not again on every bind.
                    recyclerSetupScope.onCreate = new MoodListHandler(activity, 2);
                    recyclerSetupScope.onBind = new ItemBindAction(12);
                    recyclerSetupScope.onClick(R.id.ivDownloadSong, new MoodListHandler(activity, 3));
                    return Unit.INSTANCE;
                case 2:
                    BindingViewHolder bindingViewHolder = (BindingViewHolder) p0;
                    ((Integer) p1).intValue();
                    sharedState = MoodListActivity.sharedState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onCreate");
                    // cachedBinding keeps the first binding made for this holder. The album branch
                    // creates one if the cache is empty; otherwise it reuses the cached one only
                    // if it is an ItemAlbumRecyBinding.
                    ViewBinding bindingCache = bindingViewHolder.cachedBinding;
                    ItemAlbumRecyBinding itemAlbumRecyBinding = null;
                    if (bindingCache == null) {
                        ItemAlbumRecyBinding itemAlbumRecyBinding2;
                        try {
                            // bind is the generated static method, hence the null receiver. If it
                            // fails inside, for example because the view lacks the expected
                            // children, the InvocationTargetException is caught and the binding
                            // stays null. The cache is then left empty.
                            Method method = ItemAlbumRecyBinding.class.getMethod("bind", View.class);
                            Object invoke = method.invoke(null, bindingViewHolder.itemView);
                            if (!(invoke instanceof ItemAlbumRecyBinding)) {
                                invoke = null;
                            }
                            itemAlbumRecyBinding2 = (ItemAlbumRecyBinding) invoke;
                            bindingViewHolder.cachedBinding = itemAlbumRecyBinding2;
                        } catch (InvocationTargetException e) {
                            itemAlbumRecyBinding2 = null;
                        }
                        itemAlbumRecyBinding = itemAlbumRecyBinding2;
                    } else {
                        if (!(bindingCache instanceof ItemAlbumRecyBinding)) {
                            bindingCache = null;
                        }
                        itemAlbumRecyBinding = (ItemAlbumRecyBinding) bindingCache;
                    }
                    // Only an album row gets the linear layout, the two-span spacing decoration of
                    // 15 and the nested adapter from AlbumItemClickHandler kind 1. That adapter
                    // shares this binding so its clicks can read the recyAlbum tag.
                    if (itemAlbumRecyBinding != null) {
                        RecyclerView recyclerView = itemAlbumRecyBinding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyAlbum");
                        RecyclerBinder.setupHoverLinear(recyclerView, 14);
                        Context mContext = recyclerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(mContext, "context");
                        SpacingDecoration spacingDecoration = new SpacingDecoration(mContext);
                        sharedState = MoodListActivity.sharedState;
                        spacingDecoration.spanCount = 2;
                        spacingDecoration.includeEdge = false;
                        spacingDecoration.showDivider = true;
                        spacingDecoration.setSpacing(15);
                        recyclerView.addItemDecoration(spacingDecoration);
                        RecyclerBinder.setupAdapter(recyclerView, new AlbumItemClickHandler(itemAlbumRecyBinding, activity, 1));
                    }
                    // Worked case for an album row: the cache now holds an ItemAlbumRecyBinding,
                    // so the type check below nulls it and the song setup is skipped. For a song
                    // row, the album bind failed and the cache is still empty, so the song bind is
                    // tried.
                    ViewBinding bindingCache2 = bindingViewHolder.cachedBinding;
                    if (bindingCache2 == null) {
                        try {
                            Method method2 = ItemSongRecyHomeBinding.class.getMethod("bind", View.class);
                            Object invoke2 = method2.invoke(null, bindingViewHolder.itemView);
                            if (!(invoke2 instanceof ItemSongRecyHomeBinding)) {
                                invoke2 = null;
                            }
                            songBinding = (ItemSongRecyHomeBinding) invoke2;
                            bindingViewHolder.cachedBinding = songBinding;
                            songBindingCache = songBinding;
                        } catch (InvocationTargetException e2) {
                            songBinding = null;
                            songBindingCache = null;
                        }
                    } else {
                        if (!(bindingCache2 instanceof ItemSongRecyHomeBinding)) {
                            bindingCache2 = null;
                        }
                        songBinding = (ItemSongRecyHomeBinding) bindingCache2;
                        songBindingCache = songBinding;
                    }
                    // songBindingCache always equals songBinding, so this check also guards the
                    // songBinding dereferences below.
                    if (songBindingCache != null) {
                        Group group = songBinding.downloadGroup;
                        Intrinsics.checkNotNullExpressionValue(group, "downloadGroup");
                        // 4 is View.INVISIBLE, which hides the download controls but keeps their
                        // space in the layout.
                        group.setVisibility(4);
                        RecyclerView recyclerView2 = songBinding.recySong;
                        recyclerView2.setHasFixedSize(true);
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong");
                        RecyclerBinder.setupHoverGrid(recyclerView2, 4, 12);
                        RecyclerBinder.setupAdapter(recyclerView2, new ListActionHandler(10));
                        // The snap helper makes the song grid settle on one page at a time after a
                        // fling.
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(songBinding.recySong);
                    }
                    return Unit.INSTANCE;
                default:
                    BindingViewHolder bindingViewHolder2 = (BindingViewHolder) p0;
                    ((Integer) p1).intValue();
                    sharedState = MoodListActivity.sharedState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                    SongModel songModel = (SongModel) bindingViewHolder2.getItem();
                    // The label joins "mood-", the title and the song count; for example, a title
                    // Chill with 12 songs gives mood-Chill-12.
                    SongHistory.downloadSongs(activity, songModel.getList(), "mood-" + songModel.getTitle() + '-' + songModel.getList().size());
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throw as unchecked; at runtime the
        // original throwable is thrown unchanged, so the declared RuntimeException is never
        // actually returned.
        throw (T) thrown;
    }
}
