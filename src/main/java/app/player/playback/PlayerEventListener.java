/*
 * Reacts to Media3 player callbacks on behalf of one PlayerController and turns playback events
 * into controller state and analytics events. Errors cancel the controller's pending job, retry a
 * limited number of times and show a toast. State changes drive the controller's playerState,
 * position and scopeContext job, and item transitions look up the playing SongEntity in the queue
 * and publish it as currentSong. Every analytics event follows the same steps: a Bundle with the
 * device id and event fields is sent to Firebase Analytics and echoed to Logcat, and any exception
 * goes to ErrorLogger so logging never breaks playback handling. Most callbacks have empty bodies
 * and do nothing.
 */
package app.player.playback;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;

import async.CoroutineLauncher;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.ads2.SongHistory;
import app.download.DownloadRepository;
import logging.ErrorLogger;
import app.charts.PreferenceStore;
import prefs.PreferenceLiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PlayerEventListener implements Player.Listener {
    /**
     * The controller whose fields this listener reads and writes; every non-empty callback works
     * through it.
     */
    public final PlayerController this$0;

    public PlayerEventListener(PlayerController playerController) {
        this.this$0 = playerController;
    }

    @Override
    public final void onDeviceInfoChanged(androidx.media3.common.DeviceInfo value) {
    }

    /**
     * Handles a playback failure. The job in scopeContext is cancelled, and a retry is tried while
     * retryCount is below 2. The user then gets a toast, and an analytics event records the error
     * code name and the current song id, which is null when no song is set.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        PlayerController playerController = this.this$0;
        // Cancelling scopeContext first stops the PlaybackRetry job started at BUFFERING before
        // retry() begins a new attempt.
        Job job = playerController.scopeContext;
        if (job != null) {
            job.cancel(null);
        }
        // retry() runs before the counter goes up. With counts 0 and 1 an error retries. At 2 and
        // above, only the toast and the logging happen.
        if (playerController.retryCount < 2) {
            playerController.retry();
            playerController.retryCount++;
        }
        // The toast appears on every error, including ones that trigger a retry; 0 is
        // Toast.LENGTH_SHORT.
        String string = AppContextHolder.getContext().getString(2131952128);
        Toast.makeText(AppContextHolder.getContext(), string, 0).show();
        try {
            Bundle bundle = new Bundle();
            boolean enabled = DeviceInfo.enabled;
            bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
            bundle.putString("reason", error.getErrorCodeName());
            SongEntity songEntity = (SongEntity) playerController.currentSong.getValue();
            bundle.putString("songId", songEntity != null ? songEntity.getMediaId() : null);
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("player_failed_count", bundle);
            String bundleText = bundle.toString();
            // The word "Bundle" is removed from Bundle.toString(), so the Logcat line shows only
            // the braces and key-value pairs after the event name; every event below is echoed the
            // same way.
            Log.i("logEvent", "player_failed_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
        }
        // Logged outside the try, so the error line reaches Logcat even when the analytics step
        // throws.
        Log.e("AudioPlayer", "onPlayerError: " + error.getErrorCodeName() + "," + error.getLocalizedMessage());
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onIsLoadingChanged(boolean enabled) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean enabled, int value) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int value) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void onMetadata(Metadata value) {
    }

    /**
     * Maps the playing flag to playerState only while the player is READY (state 3). During
     * buffering, idle or ended, isPlaying changes leave playerState as onPlaybackStateChanged set
     * it.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerController playerController = this.this$0;
        if (((androidx.media3.exoplayer.ExoPlayer) playerController.getPlayer()).getPlaybackState() == 3) {
            PlayerState state = isPlaying ? PlayerState.Playing.INSTANCE : PlayerState.Paused.INSTANCE;
            playerController.playerState.setValue(state);
        }
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean enabled) {
        // Keeps the latest device volume on the controller.
        this$0.volume = volume;
    }

    @Override
    public final void onVolumeChanged(float value) {
    }

    /**
     * Runs when the player moves to another media item. If the item is null, the queue is unset or
     * no queued song has the item's mediaId, the method returns without publishing, logging or
     * recording anything.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (mediaItem == null) {
            return;
        }
        PlayerController playerController = this.this$0;
        List playlist = (List) playerController.queue.getValue();
        if (playlist != null) {
            // Linear search for the first queued SongEntity whose mediaId equals the item's. With
            // duplicate ids in the queue the earliest one wins, and found ends as null when the
            // loop runs out.
            Iterator iterator = ((Iterable) playlist).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((SongEntity) found).getMediaId(), mediaItem.mediaId));
            SongEntity songEntity = (SongEntity) found;
            if (songEntity != null) {
                // postValue hands the value to the main thread asynchronously, so observers see
                // the new song only after this callback returns.
                playerController.currentSong.postValue(songEntity);
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                    // The source field comes from the matched song, so this event is only sent for
                    // songs found in the queue.
                    bundle.putString("source", songEntity.getSource());
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("song_play_times", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "song_play_times   " + StringsKt.replace(bundleText, "Bundle", "", false));
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                }
                // Offline songs count as offline plays only when they are among the downloads
                String eventName;
                // Worked cases: an offline song whose mediaId is in downloadedSongs logs
                // song_offline_play_count. An offline song missing from downloads, or with
                // downloads null or empty, falls through to song_online_play_count. Any song that
                // is not offline logs song_local_play_count.
                resolveEvent:
                {
                    if (songEntity.isOffline()) {
                        List downloads = (List) DownloadRepository.downloadedSongs.getValue();
                        checkDownloads:
                        {
                            if (downloads != null) {
                                Iterable iterable = (Iterable) downloads;
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    Iterator downloadIterator = iterable.iterator();
                                    do {
                                        if (!downloadIterator.hasNext()) {
                                            // Breaking out of checkDownloads skips the offline
                                            // assignment and lands on the online event below.
                                            break checkDownloads;
                                        }
                                    } while (!Intrinsics.areEqual(((SongEntity) downloadIterator.next()).getMediaId(),
                                            songEntity.getMediaId()));
                                    eventName = "song_offline_play_count";
                                    break resolveEvent;
                                }
                            }
                        }
                        eventName = "song_online_play_count";
                    } else {
                        eventName = "song_local_play_count";
                    }
                }
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", eventName + "   " + StringsKt.replace(bundleText, "Bundle", "", false));
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                }
                // Reason 1 is Player.MEDIA_ITEM_TRANSITION_REASON_AUTO, so the play-mode and
                // automatic-play events are logged only when the previous item finished on its
                // own, not for repeats, seeks or playlist changes.
                if (reason == 1) {
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    Integer cycleMode = (Integer) ((PreferenceLiveData) preferenceStore.getCycleMode2()).getter.invoke();
                    // cycleMode 2 maps to "list", 1 to "single", and null or any other value to
                    // "no list". With shuffle on and cycleMode 2 the logged name is
                    // "shuffle-list".
                    String listMode = cycleMode == null || cycleMode.intValue() != 2
                            ? cycleMode == null || cycleMode.intValue() != 1 ? "no list" : "single" : "list";
                    // Comparing with Boolean.TRUE through Intrinsics.areEqual treats a null
                    // preference like false, giving "no shuffle".
                    String shuffleMode = Intrinsics.areEqual(((PreferenceLiveData) preferenceStore.getIsShuffle()).getter.invoke(), Boolean.TRUE) ? "shuffle" : "no shuffle";
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = DeviceInfo.enabled;
                        bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                        bundle.putString("name", shuffleMode + "-" + listMode);
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("play_mode", bundle);
                        String bundleText = bundle.toString();
                        Log.i("logEvent", "play_mode   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                    }
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = DeviceInfo.enabled;
                        bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("song_play_automatic_count", bundle);
                        String bundleText = bundle.toString();
                        Log.i("logEvent", "song_play_automatic_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                // Recording the played id reads downloads, the song table and preferences, so it
                // is launched on the IO dispatcher and this callback returns at once. It runs for
                // every matched song, whatever the transition reason.
                CoroutineLauncher.launchIn(Dispatchers.getIO(), new RecordPlayedSong(songEntity, null));
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    /**
     * Translates the Media3 playback state: 1 is IDLE, 2 BUFFERING, 3 READY and 4 ENDED; any other
     * value does nothing.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerController playerController = this.this$0;
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        // Ended: the progress timer stops first, and then the song_play_over
                        // event, a play-count event and the history entry all use currentSong as
                        // it stands now.
                        playerController.stopProgressTimer();
                        androidx.lifecycle.LiveData currentSong = playerController.currentSong;
                        try {
                            Bundle bundle = new Bundle();
                            boolean enabled = DeviceInfo.enabled;
                            bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                            SongEntity songEntity = (SongEntity) currentSong.getValue();
                            // source is null when no current song is set.
                            bundle.putString("source", songEntity != null ? songEntity.getSource() : null);
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("song_play_over", bundle);
                            String bundleText = bundle.toString();
                            Log.i("logEvent", "song_play_over   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                        List list = (List) DownloadRepository.downloadedSongs.getValue();
                        SongEntity downloaded;
                        if (list != null) {
                            // Looks for a downloaded song whose mediaId equals the current song's.
                            // The loop continues past non-matching items and exits with item null
                            // once the iterator runs out.
                            Iterator iterator = ((Iterable) list).iterator();
                            while (true) {
                                Object item;
                                if (iterator.hasNext()) {
                                    item = iterator.next();
                                    SongEntity song = (SongEntity) item;
                                    SongEntity current = (SongEntity) currentSong.getValue();
                                    if (!Intrinsics.areEqual(current != null ? current.getMediaId() : null, song.getMediaId())) {
                                        continue;
                                    }
                                } else {
                                    item = null;
                                }
                                downloaded = (SongEntity) item;
                                break;
                            }
                        } else {
                            downloaded = null;
                        }
                        // A match logs offline_play_count with the whole days since first open. No
                        // match, including a null downloads list, logs online_play_count with the
                        // user type, so songs that are neither downloaded nor online are counted
                        // there too.
                        if (downloaded != null) {
                            // Whole days since the first app start
                            int days = (int) (Math.abs(System.currentTimeMillis() - PreferenceStore.INSTANCE.getUserFirstOpenTime2()) / 86400000);
                            try {
                                Bundle bundle = new Bundle();
                                boolean enabled = DeviceInfo.enabled;
                                bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                                bundle.putInt("day", days);
                                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("offline_play_count", bundle);
                                String bundleText = bundle.toString();
                                Log.i("logEvent", "offline_play_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                            } catch (Exception e) {
                                ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                            }
                        } else {
                            try {
                                Bundle bundle = new Bundle();
                                boolean enabled = DeviceInfo.enabled;
                                bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                                bundle.putString("user", AppContextHolder.INSTANCE.getUserType());
                                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("online_play_count", bundle);
                                String bundleText = bundle.toString();
                                Log.i("logEvent", "online_play_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                            } catch (Exception e) {
                                ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                            }
                        }
                        // Added to recent history last, after both analytics events have been
                        // attempted.
                        SongHistory.addRecentlyPlayed((SongEntity) currentSong.getValue());
                    }
                } else {
                    // READY: play() is called every time the player becomes ready, so reaching
                    // READY always starts playback, including after a seek made while paused.
                    playerController.getPlayer().play();
                    // requestStartTime works as a one-shot marker. A non-zero value means a
                    // request is being timed, the milliseconds elapsed since it are logged as
                    // online_request_time, and resetting it to 0 stops later READY states from
                    // logging again.
                    if (playerController.requestStartTime != 0L) {
                        try {
                            Bundle bundle = new Bundle();
                            boolean enabled = DeviceInfo.enabled;
                            bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                            // Example: a request marked at 1,000 ms on the clock and a READY state
                            // at 1,850 ms logs a time of 850.
                            bundle.putLong("time", System.currentTimeMillis() - playerController.requestStartTime);
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("online_request_time", bundle);
                            String bundleText = bundle.toString();
                            Log.i("logEvent", "online_request_time   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                        playerController.requestStartTime = 0L;
                    }
                    // Once the player is ready, the PlaybackRetry job launched at BUFFERING is no
                    // longer needed and is cancelled.
                    Job job = playerController.scopeContext;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
            } else {
                // BUFFERING: playerState becomes Preparing and a new PlaybackRetry job is
                // launched. Its handle is kept in scopeContext so that READY, an error or the next
                // BUFFERING state can cancel it.
                playerController.playerState.setValue(PlayerState.Preparing.INSTANCE);
                Job job = playerController.scopeContext;
                // The handle in scopeContext is overwritten just below, so the old one is cancelled
                // first while it is still active.
                if (job != null && job.isActive()) {
                    Job activeJob = playerController.scopeContext;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                }
                playerController.scopeContext = CoroutineLauncher.launch(new PlaybackRetry(playerController));
            }
        } else {
            // IDLE: the state becomes Idle and the published position resets to 0.
            playerController.playerState.setValue(PlayerState.Idle.INSTANCE);
            Long position = 0L;
            playerController.position.setValue(position);
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onCues(CueGroup value) {
    }

    @Override
    public final void onLoadingChanged(boolean enabled) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes value) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    /**
     * Reason 0 is Player.DISCONTINUITY_REASON_AUTO_TRANSITION: the previous item played to its end
     * and playback moved on. This logs the same song_play_over event, offline or online count and
     * history entry as the ENDED state, which covers the end of the whole queue instead.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerController playerController = this.this$0;
        if (reason == 0) {
            // Stays null when downloads is null or holds no matching song, and that selects the
            // online branch below.
            Object downloaded = null;
            try {
                Bundle bundle = new Bundle();
                boolean enabled = DeviceInfo.enabled;
                bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                SongEntity songEntity = (SongEntity) playerController.currentSong.getValue();
                bundle.putString("source", songEntity != null ? songEntity.getSource() : null);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("song_play_over", bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", "song_play_over   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
            }
            List list = (List) DownloadRepository.downloadedSongs.getValue();
            if (list != null) {
                for (Object item : list) {
                    SongEntity song = (SongEntity) item;
                    // currentSong is read again for each downloaded item. A null current song
                    // compares its id as null.
                    SongEntity current = (SongEntity) playerController.currentSong.getValue();
                    if (Intrinsics.areEqual(current != null ? current.getMediaId() : null, song.getMediaId())) {
                        downloaded = item;
                        break;
                    }
                }
                downloaded = (SongEntity) downloaded;
            }
            if (downloaded != null) {
                // Whole days since the first app start
                int days = (int) (Math.abs(System.currentTimeMillis() - PreferenceStore.INSTANCE.getUserFirstOpenTime2()) / 86400000);
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                    bundle.putInt("day", days);
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("offline_play_count", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "offline_play_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                }
            } else {
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                    bundle.putString("user", AppContextHolder.INSTANCE.getUserType());
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("online_play_count", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "online_play_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                }
            }
            // History is updated after the analytics events, as in the ENDED branch.
            SongHistory.addRecentlyPlayed((SongEntity) playerController.currentSong.getValue());
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean enabled, int value) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long value) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long value) {
    }
}
