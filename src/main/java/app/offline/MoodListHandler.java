/*
 * Builds the mood and genre section of the search screen as rows that each hold a nested grid of
 * items, and opens a mood list when an item is tapped; type selects one of five roles. Type 0 sets
 * up the outer list for MoodAndGenres rows and installs type 2 as the row creation callback. Type
 * 2 binds each new row, turns its inner RecyclerView into a spaced grid and sets it up with type
 * 3. Type 3 registers MoodAndGenres.Item cells and installs type 4 as the tap handler on
 * R.id.image, and type 1 handles pull-to-refresh.
 */
package app.offline;

import app.util.extensions.RecyclerBinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.databinding.ItemMoodRecyBinding;
import com.raldeza.player.ui.act.MoodListActivity;
import com.zionhuang.innertube.pages.MoodAndGenres;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import app.background.tasks.ItemBindAction;
import app.common.ErrorLogger;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class MoodListHandler implements Function2 {
    public final int type;
    public final SearchFragment fragment;

    public MoodListHandler(SearchFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        // Every branch runs inside this try so checked exceptions from the reflective bind call in
        // type 2 leave invoke as thrown, through rethrow, instead of being wrapped.
        try {
            SearchFragment searchFragment = this.fragment;
            switch (this.type) {
                case 0:
                    com.drake.brv.BindingAdapter recyclerSetupScope = (com.drake.brv.BindingAdapter) p1;
                    RecyclerView recyclerView = (RecyclerView) p2;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // Interface model types are registered in q and other classes in p, each with
                    // its own ModelLayoutResolver index.
                    if (Modifier.isInterface(MoodAndGenres.class.getModifiers())) {
                        recyclerSetupScope.q.put(Reflection.getOrCreateKotlinClass(MoodAndGenres.class), new ModelLayoutResolver(2, 6));
                    } else {
                        recyclerSetupScope.p.put(Reflection.getOrCreateKotlinClass(MoodAndGenres.class), new ModelLayoutResolver(2, 7));
                    }
                    // Type 2, which checks its receiver as onCreate, goes into l, while m gets
                    // ItemBindAction 23.
                    recyclerSetupScope.l = new MoodListHandler(searchFragment, 2);
                    recyclerSetupScope.m = new ItemBindAction(23);
                    unit = Unit.INSTANCE;
                    break;
                case 1:
                    StateLayout stateLayout = (StateLayout) p1;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                    // Refresh work is delegated to OfflineLaunches.launchMoodList with the
                    // fragment and the StateLayout that raised it.
                    OfflineLaunches.launchMoodList(searchFragment, stateLayout);
                    unit = Unit.INSTANCE;
                    break;
                case 2:
                    com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) p1;
                    ((Integer) p2).getClass();
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onCreate");
                    ItemMoodRecyBinding itemMoodRecyBinding = null;
                    ViewBinding viewBinding = null;
                    // A binding cached on the holder is reused; otherwise ItemMoodRecyBinding.bind
                    // is called reflectively on the row view and its result is cached so later
                    // calls skip reflection. Only InvocationTargetException is caught; a missing
                    // bind method or access failure reaches the outer handler.
                    ViewBinding cachedBinding = bindingViewHolder.viewBinding;
                    if (cachedBinding == null) {
                        try {
                            Object bound = ItemMoodRecyBinding.class.getMethod("bind", View.class)
                                    .invoke(null, bindingViewHolder.itemView);
                            // A result that is not an ItemMoodRecyBinding becomes null, and
                            // storing null means the next call tries the bind again.
                            ItemMoodRecyBinding boundBinding = (ItemMoodRecyBinding) (!(bound instanceof ItemMoodRecyBinding)
                                    ? null : bound);
                            bindingViewHolder.viewBinding = boundBinding;
                            itemMoodRecyBinding = boundBinding;
                            viewBinding = itemMoodRecyBinding;
                        } catch (InvocationTargetException e) {
                            // binding failed; the row is left without a nested list
                        }
                    } else {
                        // A cached binding of another type leaves viewBinding null, so that row
                        // gets no nested grid.
                        if (cachedBinding instanceof ItemMoodRecyBinding) {
                            viewBinding = cachedBinding;
                        }
                        itemMoodRecyBinding = (ItemMoodRecyBinding) viewBinding;
                        viewBinding = itemMoodRecyBinding;
                    }
                    if (viewBinding != null) {
                        RecyclerView recyMood = itemMoodRecyBinding.recyMood;
                        Intrinsics.checkNotNullExpressionValue(recyMood, "recyMood");
                        // Adding the decoration here, in the creation callback, keeps one
                        // decoration per inner recycler, since addItemDecoration appends to any
                        // already present.
                        RecyclerBinder.setupHoverGrid(recyMood, 2, 14);
                        Context recyContext = recyMood.getContext();
                        Intrinsics.checkNotNullExpressionValue(recyContext, "context");
                        f3.f_2 spacingDecoration = new f3.f_2(recyContext);
                        spacingDecoration.d = 3;
                        spacingDecoration.b = false;
                        spacingDecoration.c = true;
                        spacingDecoration.h(12);
                        recyMood.addItemDecoration(spacingDecoration);
                        // The inner adapter is set up with type 3, which defines the item cells
                        // and their tap handler.
                        RecyclerBinder.setupAdapter(recyMood, new MoodListHandler(searchFragment, 3));
                    }
                    unit = Unit.INSTANCE;
                    break;
                case 3:
                    com.drake.brv.BindingAdapter recyclerSetupScope2 = (com.drake.brv.BindingAdapter) p1;
                    RecyclerView recyclerView2 = (RecyclerView) p2;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Intrinsics.checkNotNullParameter(recyclerSetupScope2, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView2, "it");
                    // Same interface or class split as type 0, here for the item model.
                    if (Modifier.isInterface(MoodAndGenres.Item.class.getModifiers())) {
                        recyclerSetupScope2.q.put(Reflection.getOrCreateKotlinClass(MoodAndGenres.Item.class), new ModelLayoutResolver(2, 8));
                    } else {
                        recyclerSetupScope2.p.put(Reflection.getOrCreateKotlinClass(MoodAndGenres.Item.class), new ModelLayoutResolver(2, 9));
                    }
                    recyclerSetupScope2.m = new ItemBindAction(24);
                    // Taps on a cell's image run the default branch with the same fragment.
                    recyclerSetupScope2.i(R.id.image, new MoodListHandler(searchFragment, 4));
                    unit = Unit.INSTANCE;
                    break;
                default:
                    com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder2 = (com.drake.brv.BindingAdapter.BindingViewHolder) p1;
                    ((Integer) p2).getClass();
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                    // The tapped cell's item supplies the endpoint params, browse id and title
                    // that MoodListActivity receives under "params", "browseId" and "title".
                    MoodAndGenres.Item item = (MoodAndGenres.Item) bindingViewHolder2.d();
                    Context context = searchFragment.requireContext();
                    Intent intent = new Intent(context, MoodListActivity.class);
                    intent.putExtra("params", item.getEndpoint().getParams());
                    intent.putExtra("browseId", item.getEndpoint().getBrowseId());
                    intent.putExtra("title", item.getTitle());
                    context.startActivity(intent);
                    // Analytics runs after the activity has been started, and any exception in it
                    // is only logged, so a failure here never stops the navigation.
                    try {
                        Bundle bundle = new Bundle();
                        boolean deviceFlag = DeviceInfo.enabled;
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                        bundle.putString("name", item.getTitle());
                        // The "moods_button" event carries the device name and the tapped item's
                        // title.
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("moods_button", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        // Every occurrence of "Bundle" is removed from the bundle's text before
                        // logging, including any inside a value such as the title.
                        Log.i("logEvent", "moods_button   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    unit = Unit.INSTANCE;
                    break;
            }
            return unit;
        } catch (Throwable th) {
            // Any failure from the branches, checked or not, is passed through rethrow.
            throw rethrow(th);
        }
    }

    // rethrows the reflective call's checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape invoke, which declares none; the
        // RuntimeException return type only lets the caller write throw rethrow(th).
        throw (T) thrown;
    }
}
