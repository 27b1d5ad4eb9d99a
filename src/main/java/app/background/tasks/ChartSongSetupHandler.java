/*
 * Supplies the two-argument callbacks of the chart-song screen, picked by a kind number. Kind 0
 * sets up the list adapter: it registers a binder for each chart model type, installs a list
 * handler and an item action, and wires two pairs of view ids to kinds 2 and 3 of this same class.
 * Kind 1 handles refresh on the StateLayout by launching ChartLoader on the main dispatcher. Kinds
 * 2 and 3 open AlbumDetailActivity for the clicked chart and log a charts_list analytics event.
 */
package app.background.tasks;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.Charts100Model;
import com.raldeza.player.data.model.Charts50Model;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ChartSongActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

import app.factory.ListActionHandler;
import kotlin.Unit;
import app.init.AppContextHolder;
import app.config.DeviceInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.utils.AppUtils;
import logging.LogHelper;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import kotlin.text.StringsKt;

/**
 * Kind 0 creates two more instances of this class, kinds 2 and 3, as its click handlers, so one
 * activity can hold several instances at once.
 */
public final class ChartSongSetupHandler implements Function2 {
    public final int kind;
    public final ChartSongActivity activity;

public ChartSongSetupHandler(ChartSongActivity chartSongActivity, int i) {
    this.kind = i;
    this.activity = chartSongActivity;
}

/**
 * Both arguments are cast per kind; every branch that completes returns Unit.
 */
@Override
public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    ChartSongActivity chartSongActivity2 = this.activity;
    switch (this.kind) {
        case 0:
            BindingAdapter recyclerSetupScope = (BindingAdapter)obj;
            RecyclerView recyclerView = (RecyclerView)obj2;
            int i = ChartSongActivity.defaultValue;
            Intrinsics.checkNotNullParameter(chartSongActivity2, "this$0");
            Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
            Intrinsics.checkNotNullParameter(recyclerView, "it");
            // The adapter keeps interface types and concrete classes in separate maps, so each
            // model class is tested with Modifier.isInterface and its SongTypeBinder goes into the
            // matching map, with different binder arguments for each map.
            boolean isInterface = Modifier.isInterface(Charts100Model.class.getModifiers());
            Map classMap = recyclerSetupScope.classMap;
            Map interfaceMap = recyclerSetupScope.interfaceMap;
            if (isInterface) {
                interfaceMap.put(Reflection.getOrCreateKotlinClass(Charts100Model.class), new SongTypeBinder(2, 22));
            } else {
                classMap.put(Reflection.getOrCreateKotlinClass(Charts100Model.class), new SongTypeBinder(2, 23));
            }

            if (Modifier.isInterface(Charts50Model.class.getModifiers())) {
                interfaceMap.put(Reflection.getOrCreateKotlinClass(Charts50Model.class), new SongTypeBinder(2, 24));
            } else {
                classMap.put(Reflection.getOrCreateKotlinClass(Charts50Model.class), new SongTypeBinder(2, 25));
            }

            recyclerSetupScope.listHandler = new ListActionHandler(6);
            recyclerSetupScope.itemAction = new ItemBindAction(7);
            // Each pair of view ids shares one handler: the first pair opens a Charts100Model item
            // through kind 2, the second a Charts50Model item through kind 3, which reaches the
            // default branch.
            recyclerSetupScope.addItemClick(new int[]{2131362215, 2131362155}, new ChartSongSetupHandler(chartSongActivity2, 2));
            recyclerSetupScope.addItemClick(new int[]{2131362216, 2131362156}, new ChartSongSetupHandler(chartSongActivity2, 3));
            return unit;
        // Refresh passes both the activity and the StateLayout to ChartLoader, launched through
        // AppUtils.launchOnLifecycle on the main dispatcher.
        case 1:
            StateLayout stateLayout = (StateLayout)obj;
            int i2 = ChartSongActivity.defaultValue;
            Intrinsics.checkNotNullParameter(chartSongActivity2, "this$0");
            Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
            AppUtils.INSTANCE.launchOnLifecycle(chartSongActivity2, Dispatchers.getMain(), new ChartLoader(chartSongActivity2, stateLayout, null));
            return unit;
        // Kind 2 opens the detail screen for a Charts100Model item.
        case 2:
            BindingViewHolder bindingViewHolder = (BindingViewHolder)obj;
            int intValue = ((Integer)obj2).intValue();
            int i3 = ChartSongActivity.defaultValue;
            Intrinsics.checkNotNullParameter(chartSongActivity2, "this$0");
            Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                Charts100Model charts100Model = (Charts100Model)bindingViewHolder.getModel();
                Intent intent = new Intent((Context)chartSongActivity2, (Class<?>)AlbumDetailActivity.class);
                // The chart's id is wrapped as a playlist-type AlbumDetail, and chart=true goes in
                // alongside it.
                intent.putExtra("data", new AlbumDetail(charts100Model.getId(), PlaylistType.playlist));
                intent.putExtra("chart", true);
                chartSongActivity2.startActivity(intent);
                // Navigation has already started, so an analytics failure is only logged. This
                // branch always sends top_100_music as the name, whatever item was clicked.
                try {
                    Bundle bundle = new Bundle();
                    boolean z = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceModel(AppContextHolder.getAppContext()));
                    bundle.putString("name", "top_100_music");
                    FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).logEvent("charts_list", bundle);
                    String string = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    Log.i("logEvent", "charts_list   " + StringsKt.replace(string, "Bundle", "", false));
                } catch (Exception e) {
                    LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
                }
            return unit;
        // Kind 3, or any other unmatched kind, repeats kind 2's navigation for a Charts50Model
        // item, but logs that chart's own title as the name.
        default:
            BindingViewHolder bindingViewHolder2 = (BindingViewHolder)obj;
            int intValue2 = ((Integer)obj2).intValue();
            int i4 = ChartSongActivity.defaultValue;
            Intrinsics.checkNotNullParameter(chartSongActivity2, "this$0");
            Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                Charts50Model charts50Model = (Charts50Model)bindingViewHolder2.getModel();
                Intent intent2 = new Intent((Context)chartSongActivity2, (Class<?>)AlbumDetailActivity.class);
                intent2.putExtra("data", new AlbumDetail(charts50Model.getId(), PlaylistType.playlist));
                intent2.putExtra("chart", true);
                chartSongActivity2.startActivity(intent2);
                try {
                    Bundle bundle2 = new Bundle();
                    boolean z2 = DeviceInfo.enabled;
                    bundle2.putString("device", DeviceInfo.getDeviceModel(AppContextHolder.getAppContext()));
                    bundle2.putString("name", charts50Model.getTitle());
                    FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).logEvent("charts_list", bundle2);
                    String string2 = bundle2.toString();
                    Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                    Log.i("logEvent", "charts_list   " + StringsKt.replace(string2, "Bundle", "", false));
                } catch (Exception e2) {
                    LogHelper.logError(e2, new StringBuilder("error: "), "logEvent");
                }

            return unit;
    }
}
}
