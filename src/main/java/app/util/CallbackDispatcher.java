/*
 * Pairs an integer kind with a target object and implements many callback interfaces. Each method
 * casts target to the type its branch expects. Media branches build track entries, set the video
 * surface, score decoders, fan events out to player listeners, and apply a session's connection
 * result or position update. Other branches record download progress, react to push token and
 * consent results, and parse a messaging registration response. The caller must supply a target
 * that fits the method that will be invoked, or the cast throws ClassCastException.
 */
package app.util;

import app.analytics.FrameStats;
import app.analytics.StatsCollector;

import app.dispatch2.CallbackSender;
import app.dispatch2.CommandPayload;
import app.dispatch2.Delegate;
import app.dispatch2.ErrorResult;
import app.dispatch2.HandlerHolder;
import app.dispatch2.IMediaSession;
import app.dispatch2.MediaEntry;
import app.dispatch2.Observer;
import app.dispatch2.PlaybackAction;
import app.dispatch2.PlaybackSession;
import app.dispatch2.PlaybackUtils;
import app.session.PlayerController;
import app.dispatch2.PositionRange;
import app.dispatch2.ProcessHint;
import app.dispatch2.RangeUtils;
import app.dispatch2.SessionConfig;
import app.dispatch2.SessionInfo;
import app.dispatch2.SessionState;
import app.dispatch2.SparseTable;
import app.dispatch2.StateListener;
import app.dispatch2.TrackKey;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.DecoderCounters;
import app.player.TaskResult;

import app.offline.BaseBindingFragment;
import app.offline.LocalMusicFragment;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import app.codec.ErrorFactory;

import app.fcm.CompletionHolder;
import app.fcm.IntentHandler;

import kotlin.reflect.KProperty;

import app.tracks.ListenerGroup;
import app.tracks.MediaSource;
import app.tracks.TrackEntry;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.Job;

import com.google.common.util.concurrent.ListenableFuture;
import app.work.PropertyDelegate;
import app.config.DeviceInfo;
import app.download.DownloadRunner;
import app.download.DownloadTask;
import app.init.AppContextHolder;
import app.dispatch.DispatchingLambda;
import kotlin.jvm.internal.Intrinsics;
import app.localmedia.LocalMediaViewModel;
import app.log.ErrorLogger;
import app.charts.PreferenceStore;
import repository.PlaylistRepository;
import kotlin.text.StringsKt;
import androidx.media3.common.text.CueGroup;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLocalBinding;
import com.raldeza.player.function.service.FcmService;
import com.raldeza.player.ui.act.LaunchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.TrackGroupArray;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CallbackDispatcher implements OnCompleteListener, Observer, Delegate, Consumer, StateListener, PlaybackAction, com.ctetin.expandabletextviewlibrary.ExpandableTextView.OnExpandOrContractClickListener, ConsentInformation.OnConsentInfoUpdateFailureListener, ListenerSet.Event, app.work.OnPermissionCallback, CallbackToFutureAdapter.Resolver, ErrorFactory, Continuation, ListenerGroup {
    /**
     * Selects the branch in methods that switch. Methods that do not switch ignore it.
     */
    public final int kind;
    /**
     * Its type depends on the method and kind. It can be a MediaSource, Surface, Format,
     * PendingIntent, PositionRange, Job, DownloadRunner, task holder or another value.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDenied(ArrayList arrayList, boolean z) {
    }

    @Override
    public final ImmutableCollection createTrackInfos(int rendererIndex, TrackGroupArray trackGroupArray, int[] formatSupport) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < trackGroupArray.length; trackIndex++) {
            int support = formatSupport[trackIndex];
            builder.add(new TrackEntry(rendererIndex, trackGroupArray, trackIndex, (MediaSource) this.target, support));
        }
        return builder.build();
    }

    @Override
    public final void accept(Object obj) {
        PlayerController playerController = (PlayerController) obj;
        Surface surface = (Surface) this.target;
        playerController.checkThread();
        ExoPlayer exoPlayerImpl = (ExoPlayer) playerController.player;
        // The player removes old surface callbacks before the new output is set, so the replaced
        // surface cannot report into this player; a cleared surface reports 0 by 0, a set one -1
        // for both sides.
        exoPlayerImpl.setVideoSurface(surface);
    }

    @Override
    public final int getScore(Object obj) {
        MediaCodecInfo componentInfo = (MediaCodecInfo) obj;
        Format format = (Format) this.target;
        String sampleMimeType = format.sampleMimeType;
        String mimeType = componentInfo.mimeType;
        boolean mimeTypeMatches = mimeType.equals(sampleMimeType) || mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
        return !mimeTypeMatches || !componentInfo.isFormatFunctionallySupported(format) ? 0 : 1;
    }

    @Override
    public final void run(CallbackSender sender, int seq) throws RemoteException {
        switch (this.kind) {
            case 3:
                sender.onSessionActivityChanged(seq, (PendingIntent) this.target);
                return;
            default:
                sender.onCustomLayoutChanged(seq, (ImmutableList) this.target);
                return;
        }
    }

    @Override
    public final void onPlayerStateChanged(SessionState sessionState) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                // The update applies only while connected, with no queued updates, and when the
                // stored range's timestamp is older and RangeUtils.matches accepts the pair. For
                // example, a stored timestamp of 1000 and an incoming 1200 pass this part; an
                // incoming 900 is dropped.
                if (!sessionState.isConnected() || !sessionState.pendingUpdates.isEmpty() || sessionState.playerInfo.positionRange.timestamp >= ((PositionRange) obj).timestamp || !RangeUtils.matches((PositionRange) obj, sessionState.playerInfo.positionRange)) {
                    return;
                }
                sessionState.playerInfo = sessionState.playerInfo.withPositionRange((PositionRange) obj);
                return;
            default:
                SessionConfig sessionConfig = (SessionConfig) obj;
                IMediaSession iMediaSession = sessionState.session;
                HandlerHolder handlerHolder = sessionState.handlerHolder;
                // A session binder that is already set means a connection result was applied
                // before. A second result is rejected as a failed connection.
                if (iMediaSession != null) {
                    androidx.media3.common.util.Log.w("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    handlerHolder.onConnectionFailed();
                    return;
                }
                sessionState.session = sessionConfig.sessionBinder;
                sessionState.sessionCommands = sessionConfig.sessionCommands;
                sessionState.sessionPlayerCommands = sessionConfig.sessionPlayerCommands;
                sessionState.playerPlayerCommands = sessionConfig.playerPlayerCommands;
                // Commands that are actually available must be allowed by the session and also
                // reported by the player.
                Player.Commands availableCommands = SessionState.intersect(sessionState.sessionPlayerCommands, sessionState.playerPlayerCommands);
                sessionState.availablePlayerCommands = availableCommands;
                ImmutableList customLayout = sessionConfig.customLayout;
                sessionState.customLayout = customLayout;
                sessionState.mediaButtonPreferences = sessionConfig.mediaButtonPreferences;
                sessionState.resolvedLayout = SessionState.resolveLayout(sessionState.mediaButtonPreferences, customLayout, sessionState.sessionCommands, availableCommands);
                SparseTable sparseTable = new SparseTable((byte) 0, 8);
                // Only entries that have a track key whose code is 0 are indexed, by that key's
                // value. Others stay out of the table.
                for (int index = 0; index < sessionConfig.itemButtons.size(); index++) {
                    MediaEntry mediaEntry = (MediaEntry) sessionConfig.itemButtons.get(index);
                    TrackKey trackKey = mediaEntry.trackKey;
                    if (trackKey != null && trackKey.code == 0) {
                        sparseTable.put(trackKey.key, mediaEntry);
                    }
                }
                sessionState.itemButtons = sparseTable.build();
                sessionState.playerInfo = sessionConfig.playerInfo;
                SessionInfo sessionInfo = sessionState.sessionInfo;
                MediaSession.Token token = sessionConfig.platformToken;
                // When the config carries no platform token, the one from the session info is
                // used. If both are null, no platform MediaController is created.
                if (token == null) {
                    token = sessionInfo.impl.getPlatformToken();
                }
                if (token != null) {
                    sessionState.platformController = new MediaController(sessionState.context, token);
                }
                // Registers the death recipient so the remote session's death is noticed.
                // linkToDeath throws RemoteException when the binder is already dead, and that
                // ends the connection as failed.
                try {
                    sessionConfig.sessionBinder.asBinder().linkToDeath(sessionState.deathRecipient, 0);
                } catch (RemoteException e) {
                    handlerHolder.onConnectionFailed();
                    return;
                }
                // The connected token is built only after the death link succeeds. It mixes uid
                // and package from the session info with versions, binder and extras from the
                // config.
                sessionState.connectedToken = new SessionInfo(sessionInfo.impl.getUid(), sessionConfig.libraryVersion, sessionConfig.interfaceVersion, sessionInfo.impl.getPackageName(), sessionConfig.sessionBinder, sessionConfig.tokenExtras, token);
                handlerHolder.onConnectionSucceeded();
                return;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer resultSetter) {
        Job job = (Job) this.target;
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchingLambda(resultSetter, job, 2));
        return "Deferred.asListenableFuture";
    }

    @Override
    public final void execute(PlayerController playerController, ProcessHint processHint) {
        ((Consumer) this.target).accept(playerController);
    }

    /**
     * Records progress on the runner's current task; with no task it does nothing. Percent is
     * computed only when the length is known and nonzero. For example, 50 of 200 bytes gives 25.0,
     * while a length of -1 or 0 gives -1.0.
     */
    public final void onProgress(long contentLength, long bytesDownloaded) {
        DownloadTask task = ((DownloadRunner) this.target).task;
        if (task != null) {
            float percent = contentLength != -1L && contentLength != 0L ? bytesDownloaded * 100.0F / contentLength : -1.0F;
            task.progress.bytesDownloaded = bytesDownloaded;
            task.progress.percentDownloaded = percent;
            // A length change is both stored and posted to the handler, and nothing is posted
            // while it stays the same. For example, 5000000000 is sent as arg1 1 and arg2
            // 705032704.
            if (contentLength != task.contentLength) {
                task.contentLength = contentLength;
                Handler handler = task.handler;
                if (handler != null) {
                    // the new length travels as its high and low 32 bits
                    handler.obtainMessage(11, (int) (contentLength >> 32), (int) contentLength, task).sendToTarget();
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 11:
                ((Player.Listener) obj).onAudioAttributesChanged((AudioAttributes) this.target);
                return;
            case 12:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 13:
                ((Player.Listener) obj).onIsLoadingChanged(((TaskResult) this.target).state.isLoading);
                return;
            case 14:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 15:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            default: {
                FrameStats frameStats = (FrameStats) obj;
                DecoderCounters statsDelta = (DecoderCounters) this.target;
                // The counts are added to running totals, so each call's counters are taken as a
                // delta, not a total.
                frameStats.droppedFrames += statsDelta.droppedBufferCount;
                frameStats.playedFrames += statsDelta.renderedOutputBufferCount;
                return;
            }
        }
    }

    @Override
    public final Object handle(PlaybackSession playbackSession, ProcessHint processHint, int seq) {
        Object target = this.target;
        switch (this.kind) {
            case 6:
                return playbackSession.dispatchCommand(processHint, (CommandPayload) target);
            default:
                futures.Result result = futures.Result.EMPTY;
                if (playbackSession.isReleased()) {
                    return result;
                }
                PlayerController player = playbackSession.player;
                ((PlaybackAction) target).execute(player, processHint);
                PlaybackUtils.sendResult(processHint, seq, new ErrorResult(0));
                return result;
        }
    }

    @Override
    public final void onGranted(ArrayList arrayList, boolean z) {
        // Hides the no-permission layout and records that storage access was granted, then logs an
        // analytics event. Failures are caught there and only logged.
        BaseBindingFragment fragment = (LocalMusicFragment) this.target;
        View noPermissionLayout = ((FragmentLocalBinding) fragment.getBinding()).noPermissionLayout;
        noPermissionLayout.setVisibility(View.GONE);
        LocalMediaViewModel.setStorageGranted(true);
        try {
            Bundle bundle = new Bundle();
            boolean checked = DeviceInfo.checked;
            bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("allow_storage_open", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "allow_storage_open   ".concat(StringsKt.replace(text, "Bundle", "", false)));
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
        }
    }

    @Override
    public final void onComplete(Task task) {
        Object value = this.target;
        switch (this.kind) {
            case 0: {
                int defaultValue = FcmService.defaultValue;
                Service service = (FcmService) value;
                if (task.isSuccessful()) {
                    CharSequence token = (CharSequence) task.getResult();
                    // A failed task, or a null or empty token, changes nothing.
                    if (token != null && token.length() != 0) {
                        Object result = task.getResult();
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        KProperty[] properties = PreferenceStore.propertyDelegates;
                        KProperty tokenProperty = properties[90];
                        PropertyDelegate fcmToken = PreferenceStore.fcmToken;
                        // a changed token must be reported again
                        if (!Intrinsics.areEqual(result, (String) fcmToken.getValue(preferenceStore, tokenProperty))) {
                            // Clears the repository's two counters and sets the subscription
                            // status to false, the same property that ActionDispatcher's
                            // onComplete sets to true. Then it syncs through the service.
                            PlaylistRepository.initialize_ignoreStatus = 0L;
                            PlaylistRepository.initialize_setning = 0;
                            KProperty statusProperty = properties[91];
                            Boolean bool = Boolean.FALSE;
                            PreferenceStore.fcmSubStatus.setValue(preferenceStore, statusProperty, bool);
                            PlaylistRepository.INSTANCE.sync(service);
                        }
                        String newToken = (String) task.getResult();
                        // The new token is stored after the comparison, so the next callback
                        // compares against it. It is also handed to Adjust.
                        fcmToken.setValue(preferenceStore, properties[90], newToken);
                        Adjust.setPushToken((String) task.getResult(), service.getApplication());
                    }
                }
                return;
            }
            case 25:
                IntentHandler.handle((Intent) value);
                return;
            case 26:
                ((CompletionHolder) value).taskSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) value).cancel(false);
                return;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        int defaultValue = LaunchActivity.DEFAULT_VALUE;
        LaunchActivity launchActivity = (LaunchActivity) this.target;
        PreferenceStore.instance.setUmpJudged();
        launchActivity.startBackgroundServices();
        try {
            Bundle bundle = new Bundle();
            boolean checked = DeviceInfo.checked;
            bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
            // Sends the milliseconds since the activity's recorded launch time as a string.
            bundle.putString("time", String.valueOf(System.currentTimeMillis() - launchActivity.launchTimeMillis));
            bundle.putString("message", formError.getMessage());
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("ump_failed_count", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "ump_failed_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable e) {
            // Every throwable caught here, including the IOExceptions thrown above, is rethrown as
            // itself through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public CallbackDispatcher(StatsCollector statsCollector, DecoderCounters statsDelta) {
        // Kind 18 makes invoke add these counters to a FrameStats listener.
        this.kind = 18;
        this.target = statsDelta;
    }

    // rethrows checked exceptions from then() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
