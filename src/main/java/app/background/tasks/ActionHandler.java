/*
 * Runs one of several small callbacks, picked by a kind number fixed at construction, against a
 * captured target object. The constructor stores the kind and the target, and invoke casts both
 * its argument and that target to the types the kind expects before acting. The branches start
 * searches and log analytics, update launch and sleep-timer screens, refresh lists, restart
 * searches through a StateLayout, switch audio attributes, run a dismiss callback before releasing
 * the queue player, bind a playlist row, and flag a FailureHolder. Every branch that completes
 * returns Unit.
 */
package app.background.tasks;


import app.util.extensions.RecyclerBinder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLaunchBinding;
import com.raldeza.player.databinding.ActivitySettingBinding;
import com.raldeza.player.databinding.FragmentNextBinding;
import com.raldeza.player.databinding.FragmentSearchAlbumBinding;
import com.raldeza.player.databinding.FragmentSearchArtistBinding;
import com.raldeza.player.databinding.FragmentSearchSongBinding;
import com.raldeza.player.databinding.FragmentSettingBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.ItemYoutubePlaylistBinding;
import com.raldeza.player.databinding.PopSavePlaylistBinding;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SettingActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import app.ads.AdConfigChecker;
import app.init.AppContextHolder;
import app.config.DeviceInfo;
import androidx.activity.result.ActivityResult;
import app.offline.AlbumSetupLambda;
import app.offline.LocalArtistSetupLambda;
import app.offline.QueueFragment;
import app.offline.SearchAlbumFragment;
import app.offline.SearchArtistFragment;
import app.offline.SearchSongFragment;
import app.offline.SettingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.LogHelper;
import androidx.media3.common.AudioAttributes;
import coil.ImageLoader;
import coil.Coil;
import app.player.playback.QueueController;
import app.popup.AddToPlaylistPopup;
import app.popup.SortComparator;
import app.popup.Logger2;
import app.popup.SleepTimerPopup;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import coil.request.ImageRequest;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import streams.FailureHolder;
import kotlin.text.StringsKt;
import views.DpUtils;

/**
 * The kind and target together decide the whole behaviour, so a handler must be built with a
 * target of the type its kind casts to; a mismatch fails with ClassCastException inside invoke.
 */
public final class ActionHandler implements Function1 {
    /**
     * Kinds 0 to 12 have their own cases; any other value falls through to the default branch.
     */
    public final int kind;
    /**
     * Depending on kind this is an activity, fragment, binding, popup, callback or FailureHolder.
     */
    public final Object target;

public ActionHandler(int i, Object obj) {
    this.kind = i;
    this.target = obj;
}

/**
 * The single argument's type also depends on kind (View, Boolean, Long, List, String,
 * ActivityResult, view holder or IOException), and no branch returns anything but Unit.
 */
@Override
public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    // Both start at zero: kind 10 passes i to SortComparator, and kind 3 uses i2 as a visibility
    // value, where 0 is View.VISIBLE unless it is replaced by 8 (View.GONE).
    int i = 0;
    int i2 = 0;
    Object obj_ = this.target;
    switch (this.kind) {
        // Kind 0 opens SearchActivity with extra index 2 from the chart-artist screen, then logs
        // artists_list_search with the device model.
        case 0:
            View clickedView = (View) obj;
            int artistDefault = ChartArtistActivity.defaultValue;
            Context artistContext = (ChartArtistActivity) obj_;
            Intrinsics.checkNotNullParameter(artistContext, "this$0");
            Intrinsics.checkNotNullParameter(clickedView, "it");
            Intent searchIntent = new Intent(artistContext, SearchActivity.class);
            searchIntent.putExtra("index", 2);
            artistContext.startActivity(searchIntent);
            // The search screen is already started, so an analytics failure is only logged and
            // never undoes the navigation.
            try {
                Bundle bundle0 = new Bundle();
                boolean enabled = DeviceInfo.enabled;
                bundle0.putString("device", DeviceInfo.getDeviceModel(AppContextHolder.getAppContext()));
                FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).logEvent("artists_list_search", bundle0);
                // Bundle.toString gives text such as Bundle[{device=X}]; removing the word Bundle
                // leaves [{device=X}] in the log line.
                String bundleText = bundle0.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                Log.i("logEvent", "artists_list_search   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
            }
            return unit;
        // Kind 2 logs push_open_success only for a true argument; the consent update below runs
        // for both true and false.
        case 2:
            Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                try {
                    Bundle bundle2 = new Bundle();
                    boolean z = DeviceInfo.enabled;
                    bundle2.putString("device", DeviceInfo.getDeviceModel(AppContextHolder.getAppContext()));
                    FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).logEvent("push_open_success", bundle2);
                    String string = bundle2.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    Log.i("logEvent", "push_open_success   " + StringsKt.replace(string, "Bundle", "", false));
                } catch (Exception e10) {
                    LogHelper.logError(e10, new StringBuilder("error: "), "logEvent");
                }
                }
            // Marks consent as Requesting and finishes the launch right away only when the
            // progress bar already reads 1000; at any other progress this branch does nothing
            // more.
            ConsentRequestState loadState = ConsentRequestState.Requesting;
            LaunchActivity launchActivity = (LaunchActivity)obj_;
            launchActivity.consentState = loadState;
            if (((ActivityLaunchBinding) launchActivity.getBinding()).progressBar.getProgress() == 1000) {
                launchActivity.finishLaunch();
            }
            return unit;
        // Kind 3 shows the remaining sleep-timer time on the settings screen, formatted by
        // AdConfigChecker.formatMillis.
        case 3:
            Long l = (Long)obj;
                int i3 = SettingActivity.defaultValue;
                BaseActivity settingActivity = (SettingActivity) obj_;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                TextView sleepTime = ((ActivitySettingBinding) settingActivity.binding.getBinding()).sleepTime;
                Intrinsics.checkNotNull(l);
                sleepTime.setText(AdConfigChecker.formatMillis(l.longValue()));
                View sleepTime2 = ((ActivitySettingBinding) settingActivity.binding.getBinding()).sleepTime;
                Intrinsics.checkNotNullExpressionValue(sleepTime2, "sleepTime");
                // Example: 0 ms sets i2 to 8 and hides the label; 90000 ms keeps 0, so the
                // formatted time stays visible.
                if (l.longValue() == 0) {
                i2 = 8;
            }
            sleepTime2.setVisibility(i2);
            return unit;
        // Kind 4 replaces the recent-items list and follows new entries to the end.
        case 4:
            List list4 = (List) obj;
            ItemHomeRecentRecyBinding recentBinding = (ItemHomeRecentRecyBinding) obj_;
            RecyclerView recyRecent = recentBinding.recyRecent;
            Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
            List currentModels = RecyclerBinder.getModels(recyRecent);
            // The size is read before updateModels replaces the list; an adapter with no models
            // counts as 0.
            int previousSize = currentModels != null ? currentModels.size() : 0;
            RecyclerView recyRecent2 = recentBinding.recyRecent;
            Intrinsics.checkNotNullExpressionValue(recyRecent2, "recyRecent");
            RecyclerBinder.updateModels(recyRecent2, list4);
            // Only growth scrolls: going from 3 to 5 items scrolls to position 4, while an equal
            // or shorter list leaves the scroll position alone.
            if (list4.size() > previousSize) {
                recentBinding.recyRecent.scrollToPosition(list4.size() - 1);
            }
            return unit;
        // Kind 5 tags every song in the queue list and hands the result to the recycler's diff
        // update.
        case 5:
            List list = (List)obj;
                QueueFragment queueFragment = (QueueFragment) obj_;
                Intrinsics.checkNotNullParameter(queueFragment, "this$0");
                RecyclerView recyclerView = ((FragmentNextBinding) queueFragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                Intrinsics.checkNotNull(list);
                List<SongEntity> list2 = list;
                // collectionSizeOrDefault uses the input's size as the initial capacity, or 10
                // when the input is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (SongEntity songEntity : list2) {
                    // setSource changes each SongEntity itself, and arrayList holds those same
                    // objects, so a tag such as popNext-Title stays on the entity after this call.
                    songEntity.setSource("popNext-" + songEntity.getTitle());
                    arrayList.add(songEntity);
                }
                RecyclerBinder.applyDiffResult(recyclerView, arrayList);
                return unit;
        // Kinds 6, 7 and 8 follow one pattern for the album, artist and song search fragments:
        // store the new query, assign the StateLayout's f callback, then call showLoading, so
        // query and callback are both in place before loading starts.
        case 6:
            String str = (String)obj;
                SearchAlbumFragment albumFragment = (SearchAlbumFragment) obj_;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                albumFragment.query = str;
                StateLayout stateLayout = ((FragmentSearchAlbumBinding) albumFragment.getBinding()).state;
                stateLayout.f = new AlbumSetupLambda(albumFragment, 1);
                stateLayout.showLoading();
                return unit;
        case 7:
            String str2 = (String)obj;
                SearchArtistFragment artistFragment = (SearchArtistFragment) obj_;
                Intrinsics.checkNotNullParameter(artistFragment, "this$0");
                artistFragment.query = str2;
                StateLayout stateLayout2 = ((FragmentSearchArtistBinding) artistFragment.getBinding()).state;
                stateLayout2.f = new LocalArtistSetupLambda(artistFragment, 2);
                stateLayout2.showLoading();
                return unit;
        case 8:
            String str3 = (String)obj;
                SearchSongFragment songFragment = (SearchSongFragment) obj_;
                Intrinsics.checkNotNullParameter(songFragment, "this$0");
                songFragment.query = str3;
                StateLayout stateLayout3 = ((FragmentSearchSongBinding) songFragment.getBinding()).state;
                stateLayout3.f = new RevenueListener(4, songFragment);
                stateLayout3.showLoading();
                return unit;
        // The switch shows the opposite of the flag, and the same flag is passed as
        // setAudioAttributes' second argument, which Media3 reads as whether the player handles
        // audio focus; the attributes are reset to DEFAULT each time.
        case 9:
            Boolean bool2 = (Boolean)obj;
                SettingFragment settingFragment = (SettingFragment) obj_;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                ((FragmentSettingBinding) settingFragment.getBinding()).ivSwitch.setSelected(!bool2.booleanValue());
                ((QueueController)AppContextHolder.getQueueController()).getPlayer().setAudioAttributes(AudioAttributes.DEFAULT, bool2.booleanValue());
                return unit;
        // Kind 12 runs the dismiss callback unless a current activity exists and is finishing;
        // with no current activity it still runs. The queue controller is released afterwards
        // whether or not the callback ran.
        case 12:
            ActivityResult item = (ActivityResult) obj;
                Function0 callback = (Function0)obj_;
                Intrinsics.checkNotNullParameter(callback, "$onDismiss");
                if (AppContextHolder.currentActivity == null || !AppContextHolder.currentActivity.isFinishing()) {
                callback.invoke();
            }
            ((QueueController)AppContextHolder.getQueueController()).release();
            return unit;
        // Kind 1 binds one playlist row in the import screen: cover, title, song count and
        // selected styling.
        case 1:
            final BindingViewHolder holder = (BindingViewHolder)obj;
                int importDefault = ImportActivity.defaultValue;
                Context context = (ImportActivity)obj_;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                // The view binding is cached in holder.tag, so the reflective bind(View) lookup
                // runs only on a holder's first bind; later binds reuse the cached object.
                ViewBinding cached = holder.tag;
                ItemYoutubePlaylistBinding binding;
                if (cached == null) {
                    try {
                        // Calls the static bind method with a null receiver. A result of another
                        // type leaves binding null, and because that null is also stored in tag,
                        // the next bind tries reflection again.
                        Object bound = ItemYoutubePlaylistBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                        binding = bound instanceof ItemYoutubePlaylistBinding ? (ItemYoutubePlaylistBinding) bound : null;
                        holder.tag = binding;
                    } catch (final InvocationTargetException e) {
                        binding = null;
                    } catch (ReflectiveOperationException e) {
                        throw rethrow(e);
                    }
                } else {
                    binding = cached instanceof ItemYoutubePlaylistBinding ? (ItemYoutubePlaylistBinding) cached : null;
                }

                if (binding != null) {
                    CustomPlaylist custom = (CustomPlaylist)holder.getModel();
                    ImageFilterView image = binding.image;
                    Intrinsics.checkNotNullExpressionValue(image, "image");
                    // An empty playlist has no first song, so coverUrl is null and the row shows
                    // the drawable set here as both placeholder and error image.
                    SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(custom.getSongs());
                    String coverUrl;
                    if (firstSong != null) {
                        coverUrl = firstSong.getCoverUrl();
                    } else {
                        coverUrl = null;
                    }

                    ImageLoader loader = Coil.imageLoader(image.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
                    request.data(coverUrl);
                    request.target(image);
                    request.placeholder(2131231286);
                    request.error(2131231286);
                    loader.enqueue(request.build());
                    binding.title.setText(custom.getTitle());
                    binding.num.setText(context.getString(2131951731, Integer.valueOf(custom.getSongs().size())));
                    // A selected row gets a three-colour gradient, a stroke width from
                    // DpUtils.toDp and a black fill; an unselected row clears the gradient and
                    // uses a dark grey fill. Both paths end with build() so the changed builder
                    // fields reach the view.
                    if (custom.isSelected()) {
                        ShapeDrawableBuilder selectedShape = binding.getRoot().getShapeDrawableBuilder();
                        selectedShape.gradientColors = new int[]{Color.parseColor("#F126B8"), Color.parseColor("#8933FF"), Color.parseColor("#4333FF")};
                        selectedShape.strokeWidth = (int) DpUtils.toDp(2, 1);
                        selectedShape.solidColor = Color.parseColor("#000000");
                        selectedShape.strokeColor = null;
                        selectedShape.build();
                    } else {
                        binding.getRoot().getShapeDrawableBuilder().gradientColors = null;
                        ShapeDrawableBuilder plainShape = binding.getRoot().getShapeDrawableBuilder();
                        plainShape.solidColor = Color.parseColor("#1B1B1B");
                        plainShape.strokeColor = null;
                        plainShape.build();
                    }
                }

            return unit;
        // Kind 10 fills the save-to-playlist popup with the user's own playlists in sorted order.
        case 10:
            List list3 = (List)obj;
                Intrinsics.checkNotNullParameter((AddToPlaylistPopup)obj_, "this$0");
                PopSavePlaylistBinding popSavePlaylistBinding = ((AddToPlaylistPopup) obj_).binding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached and only satisfies the compiler.
                if (popSavePlaylistBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = popSavePlaylistBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                Intrinsics.checkNotNull(list3);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : list3) {
                    CustomPlaylist customPlaylist = (CustomPlaylist) obj2;
                    // Keeps an entry only when its type is custom and its id is not offline.
                    // Example: (custom, a), (custom, offline) and (other, b) leave just (custom,
                    // a).
                    if (Intrinsics.areEqual(customPlaylist.getType(), "custom") && !Intrinsics.areEqual(customPlaylist.getId(), "offline")) {
                        arrayList2.add(obj2);
                    }
                }
                // The sorted copy, not the incoming list, becomes the recycler's models.
                List sortedWith = CollectionsKt.sortedWith(arrayList2, new SortComparator(i, new Logger2()));
                RecyclerBinder.updateModels(recyclerView2, sortedWith);
                return unit;
        // Kind 11 syncs the sleep-timer popup with the remaining time.
        case 11:
            Long l2 = (Long)obj;
                SleepTimerPopup sleepTimerPopup = (SleepTimerPopup) obj_;
                Intrinsics.checkNotNullParameter(sleepTimerPopup, "this$0");
                // Nothing changes when the remaining time is exactly 0 or when the popup's touched
                // flag is set.
                if (l2 == null || l2.longValue() != 0) {
                    if (!sleepTimerPopup.touched) {
                        PopSleepTimerBinding popSleepTimerBinding = sleepTimerPopup.binding;
                        if (popSleepTimerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Integer division turns milliseconds into whole minutes: 150000 ms is 150
                        // s, which becomes progress 2.
                        popSleepTimerBinding.seekbar.setProgress((int) ((l2.longValue() / 1000) / 60));
                        String str4 = AdConfigChecker.formatMillis(l2);
                        PopSleepTimerBinding popSleepTimerBinding2 = sleepTimerPopup.binding;
                        if (popSleepTimerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        popSleepTimerBinding2.title.setText(sleepTimerPopup.getContext().getString(2131952129, str4));
                    }
                }
                return unit;
        // Any kind without its own case, such as 13 or -1, lands here and sets failed on the
        // FailureHolder; the exception's contents are not read.
        default:
            final IOException iOException = (IOException)obj;
                ((FailureHolder)obj_).failed = true;
                return unit;
    }
}

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets a caller write throw rethrow(e).
        throw (T) thrown;
    }
}
