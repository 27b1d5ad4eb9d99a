/*
 * Bundles many small callbacks into one class whose behavior is picked by the integer kind fixed
 * at construction. Each interface method switches on kind. Media-item and transport commands go to
 * a PlayerController. Session state callbacks either check the calling thread or post work to the
 * session's handler. Command handling returns error futures or hands off to the PlaybackSession. A
 * task completion records a subscription flag and reports it. The instance holds nothing but kind,
 * so the same class can fill any of these roles.
 */
package app.util;

import androidx.media3.session.LibraryResult;
import app.dispatch2.CallbackSender;
import app.session.CommandContext;
import app.dispatch2.CommandHandler;
import app.dispatch2.ContinuationCallback;
import app.dispatch2.Delegate;
import app.dispatch2.ErrorCallback;
import app.dispatch2.ErrorResult;
import app.dispatch2.EventMessage;
import app.dispatch2.HandlerHolder;
import app.dispatch2.ItemListener;
import app.dispatch2.Observer;
import app.dispatch2.PlaybackSession;
import app.session.PlayerController;
import app.dispatch2.ProcessHint;
import app.dispatch2.SessionState;
import app.dispatch2.StateListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.appevents.g_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import app.core.AppRuntime;
import app.config.DeviceInfo;
import com.google.common.util.concurrent.Futures;
import app.init.AppContextHolder;
import androidx.media3.common.Player;
import app.log.ErrorLogger;
import app.charts.PreferenceStore;
import app.callbacks.MainThreadTask;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Assertions;

/**
 * One instance serves whichever interface method its creator passes it to. Only that method's
 * switch gives kind a meaning.
 */
public final class ActionDispatcher implements OnCompleteListener, ItemListener, Observer, Delegate, Consumer, StateListener, CommandHandler {
    /**
     * Kind selects the branch in every method. A value no switch lists falls into that method's
     * default branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void applyItems(PlayerController playerController, ProcessHint processHint, List list) {
        switch (this.kind) {
            case 21:
                playerController.setMediaItems(list);
                return;
            default:
                playerController.setMediaItems(list);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        PlayerController playerController = (PlayerController) obj;
        switch (kind) {
            case 11:
                playerController.pause();
                return;
            case 12:
                playerController.play();
                return;
            case 13:
                playerController.prepare();
                return;
            case 14:
                playerController.stop();
                return;
            case 15:
                playerController.seekToDefaultPosition();
                return;
            case 16:
                playerController.seekToNext();
                return;
            case 18:
                playerController.seekToPrevious();
                return;
            case 19:
                playerController.seekBack();
                return;
            case 22:
                playerController.seekForward();
                return;
            case 24:
                playerController.increaseVolume();
                return;
            case 25:
                playerController.decreaseVolume();
                return;
            case 26:
                playerController.clearMediaItems();
                return;
            default:
                // Confirms the controller's thread before the raw player is touched, since the
                // stop call below skips the controller's own wrapper.
                playerController.checkThread();
                ((Player) playerController.player).stop();
                return;
        }
    }

    @Override
    public final void run(CallbackSender sender, int seq) throws RemoteException {
        switch (this.kind) {
            case 8:
                return;
            case 9:
                return;
            default:
                sender.onDisconnected(seq);
                return;
        }
    }

    @Override
    public final void onPlayerStateChanged(SessionState sessionState) {
        switch (this.kind) {
            case 2:
                if (sessionState.isConnected()) {
                    HandlerHolder handlerHolder = sessionState.handlerHolder;
                    Assertions.checkState(Looper.myLooper() == handlerHolder.handler.getLooper());
                }
                return;
            case 3:
                sessionState.listeners.sendEvent(26, new EventMessage(4));
                return;
            case 4:
                HandlerHolder handlerHolder2 = sessionState.handlerHolder;
                // Kind 4 does no work inline. It queues a task built around the same holder, so
                // the work runs later on that handler's thread.
                handlerHolder2.post(new MainThreadTask(1, handlerHolder2));
                return;
            case 5:
                throw new ClassCastException();
            case 6:
                if (sessionState.isConnected()) {
                    HandlerHolder handlerHolder3 = sessionState.handlerHolder;
                    Assertions.checkState(Looper.myLooper() == handlerHolder3.handler.getLooper());
                }
                return;
            default:
                if (sessionState.isConnected()) {
                    HandlerHolder handlerHolder4 = sessionState.handlerHolder;
                    Assertions.checkState(Looper.myLooper() == handlerHolder4.handler.getLooper());
                }
                return;
        }
    }

    @Override
    public final int getResultCode(CommandContext commandContext) {
        // Returns the same code for any context; the argument is never read.
        return 1001;
    }

    @Override
    public final Object handle(PlaybackSession playbackSession, ProcessHint processHint, int seq) {
        switch (this.kind) {
            case 17: {
                playbackSession.checkController(processHint);
                ListenableFuture result = Futures.immediateFuture(LibraryResult.ofError(-6));
                // The future is already done, so the ContinuationCallback is handed to the
                // ErrorCallback executor at once instead of waiting.
                result.addListener(new ContinuationCallback(playbackSession, result, processHint, 0), new ErrorCallback(0, playbackSession));
                return result;
            }
            case 20:
                playbackSession.checkController(processHint);
                return Futures.immediateFuture(new ErrorResult(-6));
            default:
                return playbackSession.handleCommand(processHint);
        }
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            PreferenceStore preferenceStore = PreferenceStore.instance;
            KProperty statusProperty = PreferenceStore.propertyDelegates[91];
            Boolean bool = Boolean.TRUE;
            PreferenceStore.fcmSubStatus.setValue(preferenceStore, statusProperty, bool);
            // Any exception from the analytics call is caught and logged, so the preferences write
            // below still runs.
            try {
                Bundle bundle = new Bundle();
                boolean checked = DeviceInfo.checked;
                bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("zhaodahai", bundle);
                String text = bundle.toString();
                // Strips the word Bundle from the bundle's string form before writing it to
                // logcat.
                Log.i("logEvent", "zhaodahai   ".concat(StringsKt.replace(text, "Bundle", "", false)));
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
            }
            Context context = AppRuntime.instance.getState().context;
            Intrinsics.checkNotNull(context);
            // The preferences object is opened on first use and cached in a static field, so later
            // completions reuse it.
            if (g_2.e == null) {
                g_2.e = context.getSharedPreferences("fa_config", 0);
            }
            SharedPreferences sharedPreferences = g_2.e;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                // Each step of the edit chain is null-checked; when no editor is returned, nothing
                // is written.
                SharedPreferences.Editor editorPutInt = editorEdit != null ? editorEdit.putInt("key_report_process_fcm_enable", 1) : null;
                if (editorPutInt != null) {
                    editorPutInt.apply();
                }
            }
        }
    }

    public ActionDispatcher(int kind, Object owner) {
        this.kind = kind;
    }

    /**
     * Here kind is the third argument, not the first.
     */
    public ActionDispatcher(int variant, Object owner, int kind) {
        this.kind = kind;
    }

    public ActionDispatcher(int kind, Object owner, String label) {
        this.kind = kind;
    }
}
