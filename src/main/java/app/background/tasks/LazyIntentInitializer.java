/*
 * Computes one value chosen by kind from a single target object. Depending on kind, it reads an
 * extra from an activity's launch intent, builds a configured popup or player, shows a loading
 * state, starts an activity, reschedules work, or fetches a system service. Each call to invoke
 * does the work again, so a caller that wants a single instance must keep the result. Anything
 * thrown by a branch, checked or not, leaves through sneakyThrow unchanged rather than wrapped.
 */
package app.background.tasks;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkManagerImpl;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.raldeza.player.databinding.ActivityImportBinding;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.OfflineActivity;

import java.util.ArrayList;
import java.util.Set;

import app.init.AppContextHolder;
import cache.PlayerCache;
import callbacks.PlayerCallback;
import app.factory.ProviderFactory;
import guide.GuidePlayerListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkConfig;
import okhttp3.OkHttpClient;
import app.player.playback.PlayerController;
import app.player.playback.PlayerDataSourceFactory;
import app.popup.DeletePopup;
import app.charts.PreferenceStore;
import prefs.PreferenceLiveData;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of several lazy initializers chosen by kind. target must have the type that branch
 * casts to, or a ClassCastException is thrown. Kinds 0 to 9, 12 and 14 are listed (10, 11 and 13 are
 * left out of the build, see the README); any other value takes the
 * PlaybackService branch.
 */
public final class LazyIntentInitializer implements Function0 {
    /**
     * Picks the branch in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match that branch's cast.
     */
    public final Object target;

    public LazyIntentInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The try spans the whole switch, so a ClassCastException from a wrong target or any other
        // failure reaches sneakyThrow and propagates with its own type.
        try {
            Unit unit = Unit.INSTANCE;
            Object t = this.target;
            switch (kind) {
                case 0: {
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Activity activity = (ArtistDetailActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String artistId = activity.getIntent().getStringExtra("artistId");
                    // A missing artistId extra becomes the empty string, so this branch never
                    // returns null.
                    if (artistId == null) {
                        artistId = "";
                    }

                    return artistId;
                }
                case 1: {
                    int defaultValue = ChartSongActivity.defaultValue;
                    Activity activity = (ChartSongActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Returns the notification extra boxed as an Integer, or 0 when it is absent;
                    // kinds 3 and 8 read the same key from their own activities.
                    return activity.getIntent().getIntExtra("notification", 0);
                }
                case 2: {
                    int defaultFlag = DownloadListActivity.DEFAULT_FLAG;
                    DownloadListActivity activity = (DownloadListActivity) t;
                    // Kind 2 builds a DeletePopup over a ProviderFactory created with 5 and passes
                    // it two resource strings before returning it.
                    ProviderFactory factory = new ProviderFactory(5);
                    DeletePopup popup = new DeletePopup(activity, factory);
                    // getString throws Resources.NotFoundException if the id is not a string
                    // resource in this package.
                    String title = popup.getContext().getString(2131952144);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    popup.removePlaylist(title);
                    String content = popup.getContext().getString(2131952143);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    // The two strings go to removePlaylist and removeSong in that order.
                    popup.removeSong(content);
                    return popup;
                }
                case 3: {
                    int defaultFlag = FeedbackActivity.DEFAULT_FLAG;
                    Activity activity = (FeedbackActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return activity.getIntent().getIntExtra("notification", 0);
                }
                case 4: {
                    int defaultFlag = GuideActivity.defaultFlag;
                    GuideActivity activity = (GuideActivity) t;
                    // Builds a player that starts as soon as it is ready and queues two raw
                    // resources of this package as android.resource URIs. The caller owns the
                    // returned player and should release it when done with it.
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(activity);
                    int sdkInt = Util.SDK_INT;
                    ExoPlayer player = builder.build();
                    player.setPlayWhenReady(true);
                    player.setMediaItems(CollectionsKt.listOf(new MediaItem[]{MediaItem.fromUri("android.resource://" + activity.getPackageName()
                            + "/2131886086"),
                            MediaItem.fromUri("android.resource://" + activity.getPackageName() + "/2131886087")}));
                    // The listener is added before prepare so that it sees the state changes that
                    // prepare triggers.
                    GuidePlayerListener playerListener = new GuidePlayerListener(activity, player, 2);
                    player.addListener(playerListener);
                    player.prepare();
                    return player;
                }
                case 5: {
                    androidx.lifecycle.MutableLiveData sharedFlag = HomeActivity.sharedFlag;
                    Activity activity = (HomeActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Returns whether fromGuide was set on the launch intent, or false when the
                    // extra is absent; kind 7 does the same for toPrevious.
                    return activity.getIntent().getBooleanExtra("fromGuide", false);
                }
                case 6: {
                    ((ActivityImportBinding) ((ImportActivity) t).getBinding()).state.showLoading();
                    return unit;
                }
                case 7: {
                    int defaultValue = LaunchActivity.DEFAULT_VALUE;
                    Activity activity = (LaunchActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return activity.getIntent().getBooleanExtra("toPrevious", false);
                }
                case 8: {
                    int sourceNone = OfflineActivity.SOURCE_NONE;
                    Activity activity = (OfflineActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return activity.getIntent().getIntExtra("notification", 0);
                }
                case 9: {
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) t;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so kind 9 works only while the fragment has a context.
                    Context context = fragment.requireContext();
                    context.startActivity(new Intent(context, ImportActivity.class));
                    return unit;
                }
                case 12: {
                    // Cancels every scheduled job and re-schedules the eligible work.
                    ((WorkManagerImpl) t).rescheduleEligibleWork();
                    return unit;
                }
                case 14: {
                    PlayerController holder = (PlayerController) t;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Application application = AppContextHolder.application;
                    // Kind 14 builds the main playback player. A read checks the primary cache
                    // first, then a second CacheDataSource over the secondary cache, whose
                    // upstream is a DefaultDataSource that fetches network URIs with OkHttp.
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(application);
                    CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                    cacheFactory.setCache((Cache) PlayerCache.primaryCache.getValue());
                    CacheDataSource.Factory upstreamCacheFactory = new CacheDataSource.Factory();
                    upstreamCacheFactory.setCache(PlayerCache.getSecondaryCache());
                    Application upstreamContext = AppContextHolder.application;
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    NetworkConfig networkConfig = NetworkConfig.INSTANCE;
                    // With proxy(null), OkHttp falls back to its proxy selector instead of forcing
                    // a fixed proxy.
                    OkHttpClient client = clientBuilder.proxy(null).build();
                    OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(client);
                    upstreamCacheFactory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(upstreamContext, httpFactory));
                    cacheFactory.setUpstreamDataSourceFactory(upstreamCacheFactory);
                    // A null write sink means the outer layer reads from the primary cache but
                    // never writes fetched data into it; only the secondary layer keeps its
                    // default sink.
                    cacheFactory.setCacheWriteDataSinkFactory(null);
                    cacheFactory.setFlags(2);
                    PlayerCallback playerCallback = new PlayerCallback(23, holder);
                    // PlayerCallback, created with 23 and the controller, resolves each DataSpec
                    // before it reaches the caches, so a request can be rewritten for each load.
                    ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(cacheFactory, playerCallback);
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(resolvingFactory, extractorsFactory);
                    builder.setMediaSourceFactory(mediaSourceFactory);
                    Application rendererContext = AppContextHolder.application;
                    PlayerDataSourceFactory renderersFactory = new PlayerDataSourceFactory(rendererContext);
                    builder.setRenderersFactory(renderersFactory);
                    builder.setWakeMode(2);
                    // Seeking back and forward each move by 5,000 ms.
                    builder.setSeekBackIncrementMs(5000L);
                    builder.setSeekForwardIncrementMs(5000L);
                    AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
                    PreferenceStore store = PreferenceStore.instance;
                    KProperty property = PreferenceStore.delegatedProperties[89];
                    // The audio-focus preference is read only once, when the player is built, so a
                    // later change to that setting does not reach this player.
                    Object value = ((PreferenceLiveData) PreferenceStore.audioFocusSwitch.getValue(store, property)).getter.invoke();
                    // Throws if the stored preference value is null.
                    Intrinsics.checkNotNull(value);
                    boolean handleAudioFocus = (Boolean) value;
                    builder.setAudioAttributes(audioAttributes, handleAudioFocus);
                    // Playback pauses when audio becomes noisy, for example when headphones are
                    // unplugged.
                    builder.setHandleAudioBecomingNoisy(true);
                    int sdkInt = Util.SDK_INT;
                    return builder.build();
                }
                default: {
                    int defaultFlag = PlaybackService.DEFAULT_FLAG;
                    Context service = (PlaybackService) t;
                    Intrinsics.checkNotNullParameter(service, "this$0");
                    // Every kind not handled above ends here; getSystemService with a class
                    // argument returns null when that service is unavailable.
                    return service.getSystemService(NotificationManager.class);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that
            // invoke ends at this point.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the decode path without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is, with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
