/*
 * Shared callback whose kind picks a handler and whose target is cast to the object that handler
 * needs, so each kind must be built with a matching target. Kind 0 sets up the album detail song
 * list and kind 3 sets up the library fragment's playlist list. Kinds 2 and 4 handle refresh by
 * launching a loader for SongListActivity or SearchSongFragment. Kind 1 handles a failed feedback
 * submission. Any other kind treats target as a Function0 to run after a coroutine error, and then
 * logs that error to logcat and Firebase Analytics.
 */
package app.background.tasks;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.config.DeviceInfo;
import app.factory.ListActionHandler;
import app.init.AppContextHolder;
import app.lifecycle2.CoroutineScopeContext;
import app.offline.FragmentUpdateHandler;
import app.offline.LibraryFragment;
import app.offline.ResourceIdLambda;
import app.offline.SearchSongFragment;
import app.offline.SearchSongsLoader;
import app.utils.AppUtils;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.CreatePlaylistFooter;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.SongListActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorLogger;
import com.drake.brv.BindingAdapter;
import kotlin.text.StringsKt;

public final class RevenueListener implements Function2 {
    public final int kind;
    /**
     * Holds an AlbumDetailActivity, FeedbackActivity, SongListActivity, LibraryFragment,
     * SearchSongFragment or Function0, depending on kind; a mismatch throws ClassCastException at
     * the first cast.
     */
    public final Object target;

    public RevenueListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int sharedState;
        switch (this.kind) {
            case 0:
                BindingAdapter recyclerSetupScope = (BindingAdapter) p0;
                sharedState = AlbumDetailActivity.sharedState;
                Intrinsics.checkNotNullParameter((AlbumDetailActivity) this.target, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) p1, "it");
                // With stable ids, RecyclerView relies on each item's id being unique and
                // unchanging across updates.
                recyclerSetupScope.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    recyclerSetupScope.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 0));
                } else {
                    recyclerSetupScope.typeMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 1));
                }
                recyclerSetupScope.onBind = new AlbumDetailActionCallback((AlbumDetailActivity) this.target, 1);
                // Clicks on the play icon go to ListClickHandler kind 0 with this same adapter,
                // which queues every SongEntity in the list starting at the clicked position.
                recyclerSetupScope.onClick(R.id.ivPlay, new ListClickHandler(recyclerSetupScope, 0));
                recyclerSetupScope.onClick(R.id.ivDownloadSong, new ListActionHandler(1));
                recyclerSetupScope.onClick(R.id.ivMore, new ListActionHandler(2));
                return Unit.INSTANCE;
            case 1:
                sharedState = FeedbackActivity.sharedState;
                Intrinsics.checkNotNullParameter((FeedbackActivity) this.target, "this$0");
                Intrinsics.checkNotNullParameter((CoroutineScopeContext) p0, "$this$catch");
                Intrinsics.checkNotNullParameter((Throwable) p1, "it");
                // 0 is Toast.LENGTH_SHORT; the toast uses the application context, but its text
                // comes from the activity's resources.
                Toast.makeText(AppContextHolder.get(), ((FeedbackActivity) this.target).getString(R.string.failed_to_submit_feedback), 0).show();
                CoroutineScopeContext coroutineScopeContext = ((FeedbackActivity) this.target).analytics;
                // The activity's stored scope is cancelled after the failure; a null field means
                // there is nothing to cancel.
                if (coroutineScopeContext != null) {
                    coroutineScopeContext.cancel(null);
                }
                return Unit.INSTANCE;
            case 2:
                StateLayout stateLayout = (StateLayout) p0;
                sharedState = SongListActivity.sharedState;
                Intrinsics.checkNotNullParameter((SongListActivity) this.target, "this$0");
                Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                AppUtils.INSTANCE.launchOnLifecycle(((SongListActivity) this.target), Dispatchers.getMain(), new SongListLoader((SongListActivity) this.target, stateLayout, null));
                return Unit.INSTANCE;
            case 3:
                BindingAdapter recyclerSetupScope2 = (BindingAdapter) p0;
                Intrinsics.checkNotNullParameter((LibraryFragment) this.target, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope2, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) p1, "it");
                recyclerSetupScope2.setHasStableIds(true);
                if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                    recyclerSetupScope2.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ResourceIdLambda(2, 12));
                } else {
                    recyclerSetupScope2.typeMap.put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ResourceIdLambda(2, 13));
                }
                if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
                    recyclerSetupScope2.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(CreatePlaylistFooter.class), new ResourceIdLambda(2, 14));
                } else {
                    recyclerSetupScope2.typeMap.put(Reflection.getOrCreateKotlinClass(CreatePlaylistFooter.class), new ResourceIdLambda(2, 15));
                }
                recyclerSetupScope2.onBind = new FragmentUpdateHandler((LibraryFragment) this.target, 1);
                recyclerSetupScope2.onClick(R.id.more, new ListActionHandler(15));
                recyclerSetupScope2.onClick(R.id.moreDeletePlaylist, new ListActionHandler(16));
                recyclerSetupScope2.onClick(R.id.ivMore, new ListActionHandler(17));
                // One CreatePlaylistFooter model is appended during setup, so the footer is in the
                // list before any playlists arrive.
                BindingAdapter.addModel(recyclerSetupScope2, new CreatePlaylistFooter());
                return Unit.INSTANCE;
            case 4:
                StateLayout stateLayout2 = (StateLayout) p0;
                Intrinsics.checkNotNullParameter((SearchSongFragment) this.target, "this$0");
                Intrinsics.checkNotNullParameter(stateLayout2, "$this$onRefresh");
                // This is the fragment version of the launch used in kind 2; SearchSongsLoader
                // receives the fragment and the StateLayout.
                AppUtils.INSTANCE.launchInFragment(((SearchSongFragment) this.target), Dispatchers.getMain(), new SearchSongsLoader((SearchSongFragment) this.target, stateLayout2, null));
                return Unit.INSTANCE;
            default:
                CoroutineScopeContext coroutineScopeContext2 = (CoroutineScopeContext) p0;
                Throwable th = (Throwable) p1;
                Intrinsics.checkNotNullParameter(coroutineScopeContext2, "$this$catch");
                Intrinsics.checkNotNullParameter(th, "it");
                Log.e("jdoe", Intrinsics.stringPlus("formula predict error---", th.getMessage()));
                ((Function0) this.target).invoke();
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.describe(AppContextHolder.get()));
                    // The message may be null; putString accepts null, so the event is still
                    // logged.
                    bundle.putString("message", th.getMessage());
                    FirebaseAnalytics.getInstance(AppContextHolder.get()).logEvent("formula_predict_error", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    Log.i("logEvent", Intrinsics.stringPlus("formula_predict_error   ", StringsKt.replace(bundle2, "Bundle", "", false)));
                } catch (Exception e) {
                    // Any Exception from building or sending the event goes to ErrorLogger, and
                    // the error handler still returns Unit.
                    ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
        }
    }
}
