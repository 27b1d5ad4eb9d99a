/*
 * Runs one of many small deferred actions chosen by caseId, each reading its inputs from two
 * untyped slots that the constructor call must fill with the types that case casts them to. Many
 * cases are completion callbacks: they read a finished future and forward its value or failure to
 * a ServiceResult, ResultReceiver, SettableFuture or TaskCompletionSource, or release or cancel
 * what a future holds. Others change state on the thread that runs them, such as registering a
 * controller callback, attaching a player, folding a playback info update into PlayerCore, or
 * rescheduling view indexing. Cases 13 and 15 delegate to the two private helpers, and any caseId
 * outside 0 to 28 applies a seek map.
 */
package app.dispatch2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import analytics.EventCollector;
import audio.AudioRenderer;
import audio.EventTask;
import audio.TrackConfig;
import base.Diagnostics;
import base.Helpers;
import base.Sink;
import kotlin.jvm.internal.Intrinsics;
import codeless.InputTracker;
import collections.Iterables;
import common.ControllerRegistry;
import common.IntentHandler;
import common.ValueSupplier;
import compat.ControllerImpl;
import compat.CustomActionResult;
import compat.ExtraCallbackStub;
import compat.ExtraSession;
import compat.FrameworkCallback;
import compat.FrameworkSession;
import browser.RemoteUser;
import compat.ServiceResult;
import compat.SessionCompat;
import compat.SessionToken;
import crashshield.Shield;
import drm.Preacquisition;
import drm.SessionManager;
import errors.Failures;
import androidx.media3.extractor.SeekMap;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AbstractFuture;
import futures.ResultFuture;
import com.google.common.util.concurrent.SettableFuture;
import indexing.EventSender;
import indexing.IndexingTask;
import indexing.ViewIndexer;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.Format;
import pairs.Holder;
import player.AudioListenerBridge;
import player.CompositeTimeline;
import player.Counters;
import player.InfoUpdate;
import player.PendingMessage;
import player.PlaybackError;
import player.PlaybackState;
import player.PlayerCore;
import player.PlayerInternals;
import player.SourceHolder;
import renderer.RendererCallback;
import requests.IndexRequests;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import source.ProgressivePeriod;
import store.TokenStore;
import suggestions.SuggestionState;
import kotlin.text.Charsets;
import tokens.TokenAccess;
import tracks.ListUpdater;
import tracks.Selection;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * first and second are final, and their meaning depends on caseId.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Creates the case 4 action; only the session and the runnable are stored, so running it
     * null-checks the session and then runs the runnable.
     */
    public MultiTaskRunnable(SessionImpl first, ProcessHint controller, Runnable second) {
        this.caseId = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Case 13 body: hands the message to its target and marks it processed in the finally block,
     * so the message counts as handled even when the target throws.
     */
    private final void deliverMessage() {
        PendingMessage message = (PendingMessage) second;
        ((PlayerInternals) first).getClass();
        try {
            if (false) {
                throw (PlaybackError) null;
            }
            synchronized (message) {}
            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                message.markProcessed(true);
            }
            return;
        } catch (PlaybackError e) {
            Diagnostics.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Case 15 body: holder.right must hold the audio bridge, whose owner's analytics collector
     * sends the event timed against its queue tracker's reading period.
     */
    private final void dispatchDisabledEvent() {
        Holder holder = (Holder) first;
        Counters counters = (Counters) second;
        holder.getClass();
        synchronized (counters) {}
        AudioListenerBridge bridge = (AudioListenerBridge) holder.right;
        int sdkVersion = Helpers.sdkVersion;
        EventCollector collector = bridge.owner.analyticsCollector;
        collector.sendEvent(collector.eventTime((MediaPeriodId) collector.queueTracker.readingPeriodId), 1013, new ListenerEvent(25));
    }

    // Each case is a separate deferred action; caseId selects which one runs.
    @Override
    public final void run() {
        // Only case 12 reads this flag; it starts true and is cleared when no discontinuity is
        // pending, or when the update keeps the same period and position.
        boolean discontinuity = true;
        switch (this.caseId) {
            case 0:
                {
                    ControllerConnector connector = (ControllerConnector) first;
                    SessionToken token = (SessionToken) second;
                    Holder compatController = new Holder(connector.context, token);
                    // The compat controller is stored on the connector before the callback is
                    // registered, so the connector holds it even when registration is skipped as a
                    // duplicate.
                    connector.controllerCompat = compatController;
                    ControllerCallback callback = connector.callback;
                    Handler handler = connector.owner.handler;
                    Object target = handler;
                    if (callback == null) {
                        throw new IllegalArgumentException("callback must not be null");
                    }
                    // Set.add returns false for a callback that is already registered, which only
                    // logs a warning and leaves the earlier registration in place.
                    if (!((Set) compatController.right).add(callback)) {
                        Log.w("MediaControllerCompat", "the callback has already been registered");
                    } else {
                        // The handler is null only when the owner has none; new Handler() then
                        // binds to the looper of the thread running this case, which must have
                        // one.
                        if (target == null) {
                            handler = new Handler();
                            target = handler;
                        }
                        callback.setHandler(handler);
                        ControllerImpl impl = (ControllerImpl) compatController.left;
                        MediaController controller = impl.controller;
                        FrameworkCallback frameworkCallback = callback.frameworkCallback;
                        frameworkCallback.getClass();
                        // The framework callback is registered first; callbackMap and
                        // pendingCallbacks are changed only under impl.lock.
                        controller.registerCallback(frameworkCallback, handler);
                        target = impl.lock;
                        synchronized (target) {
                            ExtraSession extraSession = impl.token.extraBinder();
                            if (extraSession != null) {
                                ExtraCallbackStub stub = new ExtraCallbackStub(callback);
                                impl.callbackMap.put(callback, stub);
                                callback.extraCallback = stub;
                                try {
                                    // On RemoteException the stub stays in callbackMap and on the
                                    // callback, and only a log line records the failure; message
                                    // 13 is posted only after a successful registration.
                                    extraSession.registerCallbackListener(stub);
                                    callback.postMessage(13, null, null);
                                } catch (RemoteException e) {
                                    Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                                }
                            } else {
                                // Registered later, once the session exposes its extra binder.
                                callback.extraCallback = null;
                                impl.pendingCallbacks.add(callback);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    DeferredTask task = (DeferredTask) first;
                    // A task cancelled before this runs is dropped instead of being handed to the
                    // queue.
                    if (!task.cancelled) {
                        ((TaskQueue) second).execute(task);
                    }
                    return;
                }
            case 2:
                {
                    ResultFuture future = (ResultFuture) first;
                    ServiceResult result = (CustomActionResult) second;
                    Exception error;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // future.value is read directly, so this case must run only after the
                        // future has finished, as it does when ActionRunnable case 3 adds it as a
                        // listener.
                        CommandResult commandResult = (CommandResult) future.value;
                        Diagnostics.checkNotNull(commandResult, "SessionResult must not be null");
                        result.sendResult(commandResult.extras);
                        return;
                    } catch (CancellationException e) {
                        error = e;
                    } catch (ExecutionException e) {
                        error = e;
                    } catch (InterruptedException e) {
                        error = e;
                    }
                    // Cancellation, execution failure and interruption all end in the same warning
                    // and sendError, so the caller cannot tell them apart.
                    Diagnostics.warn("MLSLegacyStub", "Custom action failed", error);
                    result.sendError();
                    return;
                }
            case 3:
                {
                    AbstractFuture aggregate = (SettableFuture) first;
                    ArrayList pending = (ArrayList) second;
                    // Propagate cancellation of the combined result to every part.
                    if (aggregate.isCancelled()) {
                        // cancel(false) asks each part to stop without interrupting a running
                        // thread; null entries are skipped, and an aggregate that is not cancelled
                        // changes nothing.
                        for (int i = 0; i < pending.size(); i++) {
                            if (pending.get(i) != null) {
                                ((ListenableFuture) pending.get(i)).cancel(false);
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    ((SessionImpl) first).getClass();
                    ((Runnable) second).run();
                    return;
                }
            case 5:
                {
                    // checkState runs on this thread, and its result completes the SettableFuture.
                    Boolean flag = ((SessionImpl) first).checkState();
                    ((SettableFuture) second).set(flag);
                    return;
                }
            case 6:
                {
                    SessionImpl session = (SessionImpl) first;
                    LegacySessionStub legacyStub = session.legacyStub;
                    PlayerWrapper wrapper = (PlayerWrapper) second;
                    // The wrapper is stored and given a new PlayerListener before legacy clients
                    // are notified, so the notification already sees the new player.
                    session.playerWrapper = wrapper;
                    PlayerListener listener = new PlayerListener(session, wrapper);
                    wrapper.addListener(listener);
                    session.playerListener = listener;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        legacyStub.callbackHelper.notifyPlayerChanged(0, wrapper);
                    } catch (RemoteException e) {
                        Diagnostics.error("MediaSessionImpl", "Exception in using media1 API", e);
                    }
                    // The framework session is made active once a player is attached;
                    // activeListeners is expected to be empty here, since any entry makes this
                    // case throw the error built by Failures.unexpected.
                    SessionCompat sessionCompat = legacyStub.sessionCompat;
                    ((FrameworkSession) sessionCompat.impl).session.setActive(true);
                    Iterator iterator = ((ArrayList) sessionCompat.activeListeners).iterator();
                    if (iterator.hasNext()) {
                        throw Failures.unexpected(iterator);
                    }
                    // Commands and state are copied from the new wrapper last, after the listener
                    // and the legacy session are set up.
                    session.lastCommands = wrapper.currentCommands();
                    session.applyState(wrapper.currentState());
                    return;
                }
            case 7:
                {
                    ResultFuture future = (ResultFuture) first;
                    CommandResult commandResult;
                    resolve: {
                        Exception error;
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // The command result is read from a finished future; a cancelled
                            // command maps to CommandResult(1) with its own warning, while an
                            // execution failure or interruption maps to CommandResult(-1).
                            commandResult = (CommandResult) future.value;
                            Diagnostics.checkNotNull(commandResult, "SessionResult must not be null");
                            break resolve;
                        } catch (CancellationException e) {
                            Diagnostics.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
                            commandResult = new CommandResult(1);
                            break resolve;
                        } catch (ExecutionException e) {
                            error = e;
                        } catch (InterruptedException e) {
                            error = e;
                        }
                        Diagnostics.warn("MediaSessionLegacyStub", "Custom command failed", error);
                        commandResult = new CommandResult(-1);
                    }
                    // The receiver gets one send carrying the chosen result code and that result's
                    // extras.
                    Bundle extras = commandResult.extras;
                    ((ResultReceiver) second).send(commandResult.resultCode, extras);
                    return;
                }
            case 8:
                {
                    SessionImpl session = (SessionImpl) first;
                    ProcessHint controller = session.currentController();
                    Intent intent = (Intent) second;
                    // Without a current controller, a ProcessHint is built from the intent
                    // component's package, or from the MediaSessionService class name when the
                    // intent has no component, so the button press can still be handled.
                    if (controller == null) {
                        ComponentName component = intent.getComponent();
                        String packageName = component != null ? component.getPackageName()
                                : "androidx.media3.session.MediaSessionService";
                        controller = new ProcessHint(new RemoteUser(packageName, -1, -1), 1005000300, 7, false, null, Bundle.EMPTY);
                    }
                    // A false return only logs a notice; the intent is not retried.
                    if (!session.handleMediaButtonIntent(controller, intent)) {
                        Diagnostics.notice("MSessionService", "Ignored unrecognized media button intent.");
                    }
                    return;
                }
            case 9:
                {
                    HashMap pending = ((ControllerPool) first).pending;
                    ConnectionKey key = (ConnectionKey) second;
                    // The entry is removed first, so a second run for the same key finds nothing
                    // and only clears the owner's controller.
                    Future future = (ListenableFuture) pending.remove(key);
                    // cancel(false) returns false when the future has already completed, so only
                    // then is the finished controller fetched and released; a future cancelled
                    // here needs no release.
                    if (future != null && !future.cancel(false)) {
                        RemoteController controller;
                        await: {
                            Exception error;
                            try {
                                if (false) {
                                    throw (ExecutionException) null;
                                }
                                controller = (RemoteController) Futures.getDone(future);
                                break await;
                            } catch (CancellationException e) {
                                error = e;
                            } catch (ExecutionException e) {
                                error = e;
                            }
                            // A failed or cancelled connection has no controller to release, so
                            // the case only logs, clears the owner's field and returns.
                            Diagnostics.warn("MediaController", "MediaController future failed (so we couldn't release it)", error);
                            key.owner.controller = null;
                            return;
                        }
                        controller.release();
                    }
                    // Every path through this case ends with the owner's controller cleared.
                    key.owner.controller = null;
                    return;
                }
            case 10:
                {
                    ServiceStub stub = (ServiceStub) first;
                    stub.getClass();
                    IBinder binder = ((ControllerCallbackBinder) second).asBinder();
                    ControllerRegistry controllers = stub.controllers;
                    // A binder with no registered controller is ignored.
                    ProcessHint controller = controllers.findController(binder);
                    if (controller != null) {
                        controllers.removeController(controller);
                    }
                    return;
                }
            case 11:
                ((ServiceStub) first).controllers.refreshController((ProcessHint) second);
                return;
            case 12:
                {
                    PlayerCore player = (PlayerCore) first;
                    InfoUpdate update = (InfoUpdate) second;
                    // Acks are subtracted before the check: with 3 pending and an update carrying
                    // 2, 1 remains and nothing is applied, though a position discontinuity from
                    // this update is still recorded for a later update to apply.
                    int remainingAcks = player.pendingOperationAcks -= update.operationAcks;
                    if (update.positionDiscontinuity) {
                        player.pendingDiscontinuityReason = update.discontinuityReason;
                        player.pendingDiscontinuity = true;
                    }
                    // Apply the update only once every pending operation is acknowledged.
                    if (remainingAcks == 0) {
                        Timeline timeline = ((PlaybackState) update.playbackInfo).timeline;
                        // Moving from a non-empty to an empty timeline resets the masked window
                        // index and position to -1 and 0.
                        if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingWindowPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((CompositeTimeline) timeline).timelines);
                            // The composite timeline must have one child per source holder, in the
                            // same order, because each holder takes the child at its own index.
                            Diagnostics.check(list.size() == player.sourceHolders.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((SourceHolder) player.sourceHolders.get(i)).timeline = (Timeline) list.get(i);
                            }
                        }
                        long discontinuityPositionUs;
                        if (player.pendingDiscontinuity) {
                            // A pending discontinuity is not reported when the update stays in the
                            // same period and asks for the position the player is already at.
                            if (((PlaybackState) update.playbackInfo).periodId.equals(player.playbackInfo.periodId) && ((PlaybackState) update.playbackInfo).requestedContentPositionUs == player.playbackInfo.positionUs) {
                                discontinuity = false;
                            }
                            if (discontinuity) {
                                if (!timeline.isEmpty() && !((PlaybackState) update.playbackInfo).periodId.isAd()) {
                                    PlaybackState info = (PlaybackState) update.playbackInfo;
                                    MediaPeriodId periodId = info.periodId;
                                    long requestedPositionUs = info.requestedContentPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    Period period = player.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    // Outside ads, the content position is shifted by the period's
                                    // offset in its window: 5,000,000 microseconds requested in a
                                    // period 1,000,000 microseconds into its window gives
                                    // 6,000,000.
                                    discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs;
                                } else {
                                    discontinuityPositionUs = ((PlaybackState) update.playbackInfo).requestedContentPositionUs;
                                }
                            } else {
                                // With no discontinuity to report, the Long.MIN_VALUE + 1 sentinel
                                // is passed as the position.
                                discontinuityPositionUs = -9223372036854775807L;
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L;
                            discontinuity = false;
                        }
                        // The pending flag is cleared once the update is applied, while the stored
                        // reason is passed on from the field as it stands.
                        player.pendingDiscontinuity = false;
                        player.updatePlaybackInfo((PlaybackState) update.playbackInfo, 1, discontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    }
                    return;
                }
            case 13:
                deliverMessage();
                return;
            // The bitmap is wrapped using the view's resources, so the drawable takes the density
            // of the view's display.
            case 14:
                ((PlayerView) first).setDefaultArtwork(new android.graphics.drawable.BitmapDrawable(((PlayerView) first).getResources(), (Bitmap) second));
                return;
            case 15:
                dispatchDisabledEvent();
                return;
            case 16:
                {
                    TrackConfig config = (TrackConfig) second;
                    Holder dispatcher = ((AudioRenderer) ((RendererCallback) first).renderer).eventDispatcher;
                    Handler handler = (Handler) dispatcher.left;
                    // With no handler on the dispatcher the event is dropped; otherwise it is
                    // posted to that handler's thread.
                    if (handler != null) {
                        handler.post(new EventTask(dispatcher, config, 2));
                    }
                    return;
                }
            case 17:
                {
                    Preacquisition preacquisition = (Preacquisition) first;
                    SessionManager manager = preacquisition.manager;
                    // A session is acquired only while the manager has a nonzero prepare count and
                    // this preacquisition has not been released; otherwise the case does nothing.
                    if (manager.prepareCount != 0 && !preacquisition.released) {
                        Looper looper = manager.playbackLooper;
                        // getClass() throws if the playback looper is null, before any session is
                        // acquired.
                        looper.getClass();
                        preacquisition.session = manager.acquireSession(looper, preacquisition.dispatcher, (Format) second, false);
                        manager.preacquisitions.add(preacquisition);
                    }
                    return;
                }
            case 18:
                {
                    View view = (View) first;
                    InputTracker tracker = (InputTracker) second;
                    // When Shield reports the class disabled, the action is skipped, and any
                    // Throwable goes to Shield.handle instead of escaping run(); cases 20 to 22
                    // follow the same pattern.
                    if (!Shield.isDisabled(InputTracker.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(tracker, "this$0");
                            // Only EditText views are tracked; other views are ignored.
                            if (view instanceof EditText) {
                                tracker.track(view);
                            }
                        } catch (Throwable e) {
                            Shield.handle(InputTracker.class, e);
                        }
                    }
                    return;
                }
            case 19:
                {
                    List items = (List) second;
                    HashSet excluded = SuggestionState.excludedIds;
                    Integer id = (Integer) first;
                    // An id is handled only if it is not excluded and is included; starting from a
                    // count of 0, five such calls each prepend their items, and the sixth clears
                    // the pending list and resets the count to 0.
                    if (!Iterables.contains(id, excluded) && Iterables.contains(id, SuggestionState.includedIds)) {
                        if (SuggestionState.addCount >= 5) {
                            SuggestionState.pendingItems().clear();
                            SuggestionState.addCount = 0;
                        } else {
                            SuggestionState.pendingItems().addAll(0, (Collection) items);
                            SuggestionState.addCount++;
                        }
                    }
                    return;
                }
            case 20:
                {
                    String eventName = (String) first;
                    Bundle parameters = (Bundle) second;
                    if (!Shield.isDisabled(EventSender.class)) {
                        try {
                            Context context = com.facebook.j_2.a();
                            new com.facebook.appevents.k_2(context, null).d(parameters, eventName);
                        } catch (Throwable e) {
                            Shield.handle(EventSender.class, e);
                        }
                    }
                    return;
                }
            case 21:
                {
                    ViewIndexer indexer = (ViewIndexer) first;
                    IndexingTask task = (IndexingTask) second;
                    if (!Shield.isDisabled(ViewIndexer.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(indexer, "this$0");
                            try {
                                // Any earlier timer is cancelled and previousDigest reset before
                                // scheduling, so only one timer runs and the first tree from the
                                // new timer is sent even if it is unchanged.
                                Timer previous = indexer.timer;
                                if (previous != null) {
                                    previous.cancel();
                                }
                                indexer.previousDigest = null;
                                Timer timer;
                                Timer scheduled = timer = new Timer();
                                // The task runs at once and then every 1000 ms at a fixed rate; if
                                // scheduling throws, the Exception is only logged and
                                // indexer.timer still refers to the cancelled previous timer.
                                timer.scheduleAtFixedRate(task, 0L, 1000L);
                                indexer.timer = scheduled;
                            } catch (Exception e) {
                                Log.e(ViewIndexer.TAG, "Error scheduling indexing job", e);
                            }
                        } catch (Throwable e) {
                            Shield.handle(ViewIndexer.class, e);
                        }
                    }
                    return;
                }
            case 22:
                {
                    String tree = (String) first;
                    ViewIndexer indexer = (ViewIndexer) second;
                    if (!Shield.isDisabled(ViewIndexer.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(indexer, "this$0");
                            // The helper's result is compared with previousDigest; a null result
                            // always leads to a send, and sendRequest receives it along with the
                            // request.
                            byte[] bytes = tree.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            String digest = com.facebook.internal.x_2.N("MD5", bytes);
                            Date expiry = com.facebook.a_2.l;
                            com.facebook.a_2 accessToken = TokenAccess.current();
                            // Skip sending when the tree is unchanged since the last request.
                            if (digest == null || !digest.equals(indexer.previousDigest)) {
                                String tag = ViewIndexer.TAG;
                                indexer.sendRequest(IndexRequests.build(tree, accessToken, com.facebook.j_2.b()), digest);
                            }
                        } catch (Throwable e) {
                            Shield.handle(ViewIndexer.class, e);
                        }
                    }
                    return;
                }
            case 23:
                ((FontCallback) first).onFontRetrieved((Typeface) second);
                return;
            case 24:
                {
                    List items = ((Selection) first).owner.items;
                    // The updater is applied to the owner's item list as it stands when this case
                    // runs.
                    ListUpdater.apply((ListUpdater) second, items);
                    return;
                }
            case 25:
                ((IntentHandler) first).handle((Intent) second);
                return;
            case 26:
                {
                    TaskCompletionSource source = (TaskCompletionSource) second;
                    TokenStore store = FirebaseMessaging.l;
                    FirebaseMessaging messaging = (FirebaseMessaging) first;
                    messaging.getClass();
                    try {
                        // The task completes with the call's result, or with any Exception it
                        // throws; Errors are not caught.
                        source.setResult(messaging.a());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            case 27:
                {
                    TaskCompletionSource source = (TaskCompletionSource) second;
                    ValueSupplier supplier = (ValueSupplier) first;
                    try {
                        // Same pattern as case 26, applied to whatever the supplier computes.
                        source.setResult(supplier.compute());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            // The sink receives second unchanged.
            case 28:
                ((Sink) first).accept(second);
                return;
            default:
                ((ProgressivePeriod) first).applySeekMap((SeekMap) second);
                return;
        }
    }

    /**
     * General constructor; the case 4 action can also be built with the dedicated constructor
     * above.
     */
    public MultiTaskRunnable(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }
}
