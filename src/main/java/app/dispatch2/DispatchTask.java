/*
 * One Runnable that carries any of many deferred jobs, chosen by an integer mode, with three
 * untyped slots (target, argument, extra) that each case casts to the types it needs. The
 * constructors fill the slots, and run() switches on mode to do the matching job. The jobs range
 * from delivering browser items and checking command permissions on a media session, through
 * recording subscriptions and building a session controller, to registering reflective listener
 * proxies and forwarding to static helpers of the imported ad classes. Callers must pair each mode
 * with slot values of the right types, because a mismatch only surfaces as a ClassCastException
 * when run() executes.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4_2;
import com.applovin.impl.v3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.raldeza.player.function.audio.PlaybackService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable
{
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int mode;
    /**
     * Receiver of the job. Each case casts it to the object whose state it reads or changes, or
     * whose static helper it calls.
     */
    public final Object target;
    /**
     * First payload, cast per case, for example a String key, a Pair, a ProcessHint or a Runnable.
     */
    public final Object argument;
    /**
     * Second payload, also cast per case. Several cases read it only after a condition passes, so
     * it may go unused.
     */
    public final Object extra;

    /**
     * Builds a mode 4 task that searches the holder for a command named by the string and, if
     * found, sends it with the bundle. The ServiceController parameter is accepted but not stored.
     */
    public DispatchTask(ServiceController serviceController, HandlerHolder handlerHolder, String string, Bundle bundle) 
    {
        this.mode = 4;
        this.target = handlerHolder;
        this.argument = string;
        this.extra = bundle;
    }

    /**
     * Builds a mode 1 task for a library request from the given caller. The trailing String is
     * accepted but not stored.
     */
    public DispatchTask(MediaService mediaService, ProcessHint processHint, browser.ItemCallback itemCallback, String string) 
    {
        this.mode = 1;
        this.target = mediaService;
        this.argument = processHint;
        this.extra = itemCallback;
    }

    /**
     * Lets the caller choose any mode directly. obj, obj2 and obj3 fill target, argument and extra
     * in that order.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) 
    {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() 
    {
        Object arg = this.argument;
        Object owner = this.target;
        Object obj = null;
        Bitmap bitmap = null;
        // mode selects which deferred task this instance carries out
        switch(mode) 
        {
            case 0:
                futures.CancelableTask cancelableTask = (futures.CancelableTask) owner;
                // If reading the task's result is cancelled or fails, a warning is logged and
                // bitmap stays null. The result future is then still completed with an item built
                // without an image, rather than being left pending.
                try 
                {
                    bitmap = (Bitmap) tasks.ImmediateCancelableTask.getResult(cancelableTask);
                    obj = bitmap;
                } 
                catch (CancellationException | ExecutionException e) 
                {
                    util.Assertions.warn("MLSLegacyStub", "failed to get bitmap", e);
                }
                ((futures.ResultFuture) arg).set(Conversions.toBrowserItem((androidx.media3.common.MediaItem) this.extra, bitmap));
                break;
            // The library request goes ahead only when the command policy allows the numeric
            // command 50004 for this caller. Otherwise the callback receives null at once.
            case 1:
                MediaService mediaService = (MediaService) owner;
                common.ControllerRegistry commandPolicy = mediaService.commandPolicy;
                ProcessHint processHint = (ProcessHint) arg;
                boolean allowed = commandPolicy.isPlayerCommandAvailable(processHint, 50004);
                browser.ItemCallback itemCallback = (browser.ItemCallback) this.extra;
                if (allowed) 
                {
                    PlaybackSession playbackSession = mediaService.session;
                    playbackSession.attachController(processHint);
                    playbackSession.callback.getClass();
                    // The chain starts from a result wrapping the error with code -6. The session
                    // task listens to it through the session's HandlerPost, and LibraryTransform
                    // chains the next async step onto it.
                    futures.Result result = tasks.ImmediateCancelableTask.of(ErrorResult.ofCode(-6));
                    SessionResultTask sessionResultTask = new SessionResultTask(playbackSession, result, processHint, 0);
                    HandlerPost handlerPost = new HandlerPost(0, playbackSession);
                    result.addListener(sessionResultTask, handlerPost);
                    LibraryTransform libraryTransform = new LibraryTransform(mediaService, 0);
                    futures.ResultFuture resultFuture = util.Futures.transformAsync(result, libraryTransform);
                    // Delivery runs on the direct runner once the transformed future completes.
                    // FutureDeliveryTask type 0 turns the outcome into a sendResult call and sends
                    // null on failure, so the callback always gets a reply.
                    FutureDeliveryTask deliveryTask = new FutureDeliveryTask(resultFuture, itemCallback, 0);
                    resultFuture.addListener(deliveryTask, futures.DirectRunner.INSTANCE);
                    break;
                }
                itemCallback.sendResult(null);
                break;
            // The string request is applied only when command 50002 is available to the caller.
            // Otherwise nothing is done and no reply is sent.
            case 2:
                MediaService mediaService2 = (MediaService) owner;
                common.ControllerRegistry commandPolicy2 = mediaService2.commandPolicy;
                ProcessHint processHint2 = (ProcessHint) arg;
                if (commandPolicy2.isPlayerCommandAvailable(processHint2, 50002)) 
                {
                    mediaService2.session.applyRequest(processHint2, (String) this.extra);
                    break;
                }
                break;
            // The subscription is recorded in both directions: the string key maps to the
            // subscriber, and the subscriber's callback sender maps back to the key. The
            // getClass() call on the sender makes a null sender throw before either entry is
            // written.
            case 3:
                PlaybackSession subscribingSession = (PlaybackSession) owner;
                subscribingSession.getClass();
                ProcessHint subscriber = (ProcessHint) arg;
                CallbackSender callbackSender = subscriber.callback;
                callbackSender.getClass();
                String str = (String) this.extra;
                subscribingSession.subscriptions.put(str, subscriber);
                subscribingSession.senderSubscriptions.put(callbackSender, str);
                break;
            // The search covers the commands available while connected, or TrackSet.EMPTY when
            // disconnected. It looks for a key with code 0 whose name equals the argument string,
            // and the first match ends the loop. With no match, obj stays null and nothing is
            // sent.
            case 4:
                HandlerHolder handlerHolder = (HandlerHolder) owner;
                handlerHolder.checkThread();
                ActionItem actionItem = handlerHolder.impl;
                Iterator it = (!actionItem.isConnected() ? TrackSet.EMPTY : actionItem.getCommands()).items.iterator();
                String str2;
                // look for a matching key among the available entries
                while (true) 
                {
                    boolean hasNext = it.hasNext();
                    str2 = (String) arg;
                    if (!hasNext) 
                    {
                        break;
                    }
                    TrackKey key2 = (TrackKey) it.next();
                    if (key2.code == 0 && key2.name.equals(str2)) 
                    {
                        obj = key2;
                        break;
                    }
                }
                // The command set is read again, not reused. A disconnect or a removed command
                // since the search therefore stops the send. The ActionResult with -100 is used
                // only if the link drops between this check and the send itself.
                if (obj != null) 
                {
                    handlerHolder.checkThread();
                    TrackSet trackSet = actionItem.isConnected() ? actionItem.getCommands() : TrackSet.EMPTY;
                    trackSet.getClass();
                    if (trackSet.items.contains(obj)) 
                    {
                        // The new key carries the extra bundle and the name, while the send passes
                        // Bundle.EMPTY as its own argument. When the pending task completes, a
                        // CallbackRunner pairing it with a MediaIdTask for the name runs on the
                        // direct runner.
                        TrackKey key = new TrackKey((Bundle) this.extra, str2);
                        Bundle bundle = Bundle.EMPTY;
                        handlerHolder.checkThread();
                        futures.CancelableTask pendingTask = actionItem.isConnected() ? actionItem.sendCommand(key, bundle) : tasks.ImmediateCancelableTask.of(new ActionResult(-100));
                        MediaIdTask mediaIdTask = new MediaIdTask(str2, 0);
                        pendingTask.addListener(new futures.CallbackRunner(pendingTask, mediaIdTask, 0), futures.DirectRunner.INSTANCE);
                    }
                }
                break;
            // The supplied runnable runs first, and only afterwards is the controller removed from
            // the connection queue. If the runnable throws, the removal is skipped.
            case 5:
                PlaybackSession releasingSession = (PlaybackSession) owner;
                releasingSession.getClass();
                ((Runnable) arg).run();
                ProcessHint processHint3 = (ProcessHint) this.extra;
                releasingSession.connections.queue.remove(processHint3);
                break;
            // When the session cannot handle keys for this caller, the event is not dispatched.
            // Instead the legacy bridge runs command 1 with a ReleaseTask for the caller's remote
            // user. In both branches the holder's pending field is cleared afterwards.
            case 6:
                KeyEventHolder keyEventHolder = (KeyEventHolder) owner;
                PlaybackSession keySession = (PlaybackSession) keyEventHolder.session;
                ProcessHint processHint4 = (ProcessHint) arg;
                if (keySession.canHandleKeys(processHint4)) 
                {
                    keySession.dispatchKey((KeyEvent) this.extra, false);
                } 
                else 
                {
                    browser.RemoteUser remoteUser = processHint4.remoteUser;
                    remoteUser.getClass();
                    LegacyBridge legacyBridge = keySession.legacyBridge;
                    legacyBridge.getClass();
                    legacyBridge.runCommand(1, new ReleaseTask(legacyBridge, 1), remoteUser, true);
                }
                keyEventHolder.pending = null;
                break;
            // A controller is created only when the map has no entry for this policy. The future
            // is put into the map in the same step, so a second run for the same policy skips
            // creation. The session's image loader is replaced on every run, whether or not a
            // controller was created.
            case 7:
                PlaybackService playbackService = (PlaybackService) owner;
                playbackService.getClass();
                ServiceController serviceController = (ServiceController) arg;
                HashMap map = serviceController.controllers;
                RetryPolicy retryPolicy = (RetryPolicy) this.extra;
                boolean containsKey = map.containsKey(retryPolicy);
                PlaybackSession policySession = retryPolicy.session;
                if (!containsKey) 
                {
                    PlaybackService controllerService = serviceController.service;
                    NotificationTask notificationTask = new NotificationTask(controllerService, retryPolicy, 0);
                    Bundle bundle2 = new Bundle();
                    // This flag goes into the connection hints, which are copied into bundle4 for
                    // the new HandlerHolder. Bundle3 is not passed on.
                    bundle2.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionInfo sessionInfo = policySession.info;
                    controllerService.getClass();
                    sessionInfo.getClass();
                    Bundle bundle3 = Bundle.EMPTY;
                    util.Futures.assertThread();
                    Bundle bundle4 = new Bundle(bundle2);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    // The controller is bound to the main looper. SessionAttachTask type 0 is
                    // posted to a main-looper Handler, or run directly through postOrRun, and
                    // stores the holder on the future, delivering it if the future is already
                    // ready.
                    SessionFuture sessionFuture = new SessionFuture(mainLooper);
                    androidx.media3.session.CacheBitmapLoader propertyDelegate = sessionInfo.impl.isLegacy() ? new androidx.media3.session.CacheBitmapLoader(new androidx.media3.datasource.DataSourceBitmapLoader(controllerService)) : null;
                    HandlerHolder controllerHolder = new HandlerHolder(controllerService, sessionInfo, bundle4, notificationTask, mainLooper, sessionFuture, propertyDelegate);
                    util.Futures.postOrRun(new Handler(mainLooper), new SessionAttachTask(sessionFuture, controllerHolder, 0));
                    map.put(retryPolicy, sessionFuture);
                    // ConnectTask mode 5 runs on the service controller's executor once the
                    // session future completes.
                    sessionFuture.addListener(new ConnectTask(serviceController, sessionFuture, notificationTask, retryPolicy, 5), serviceController.executor);
                }
                policySession.imageLoader = new images.ImageLoader(playbackService);
                break;
            // Nothing happens once the session is released. Otherwise the controller task is
            // dispatched on the session stub, and the dispatcher in argument is only null-checked.
            case 8:
                PlaybackSession stubSession = (PlaybackSession) owner;
                if (!stubSession.isReleased()) 
                {
                    SessionStub sessionStub = stubSession.stub;
                    app.util.ActionDispatcher actionDispatcher = (app.util.ActionDispatcher) arg;
                    ControllerTask controllerTask = (ControllerTask) this.extra;
                    actionDispatcher.getClass();
                    RangeUtils.dispatch(sessionStub, controllerTask);
                }
                break;
            // The period queue's entries are replaced with a copy of the built list. For a
            // non-empty list, the first entry becomes the playing id and the extra becomes the
            // reading id, which must be non-null. The current id is resolved only while it is
            // still null, and the queue is then refreshed against the player's timeline.
            case 9:
                playback.PlayerImpl playerImpl = (playback.PlayerImpl) owner;
                playerImpl.getClass();
                collect.BuiltList builtList = ((collect.ListBuilder) arg).build();
                analytics.EventCollector eventCollector = (analytics.EventCollector) playerImpl.analytics;
                playback.Player player = eventCollector.player;
                player.getClass();
                periods.PeriodQueue periodQueue = eventCollector.queue;
                periodQueue.getClass();
                periodQueue.entries = collect.FixedList.copyOf(builtList);
                if (!builtList.isEmpty()) 
                {
                    periodQueue.playing = (mediasource.PeriodId) builtList.get(0);
                    mediasource.PeriodId readingId = (mediasource.PeriodId) this.extra;
                    readingId.getClass();
                    periodQueue.reading = readingId;
                }
                if ((mediasource.PeriodId) periodQueue.current == null) 
                {
                    periodQueue.current = periods.PeriodQueue.resolve(player, (collect.FixedList) periodQueue.entries, (mediasource.PeriodId) periodQueue.playing, (media.Period) periodQueue.period);
                }
                periodQueue.refresh(player.getTimeline());
                break;
            // The Pair holds an Integer and a period id. Together with the extra, which is the
            // load event here and the exception in case 11, they are passed to the event collector
            // behind the relay's host.
            case 10:
                Pair pair = (Pair) arg;
                ((analytics.EventCollector) ((playback.EventRelay) owner).host.collector).onEvent((Integer) pair.first, (mediasource.PeriodId) pair.second, (mediasource.LoadEvent) this.extra);
                break;
            case 11:
                Pair pair2 = (Pair) arg;
                ((analytics.EventCollector) ((playback.EventRelay) owner).host.collector).onError((Integer) pair2.first, (mediasource.PeriodId) pair2.second, (Exception) this.extra);
                break;
            // Without a root surface control nothing happens. Otherwise a new sync group is stored
            // on the config and the root surface is added to it; the add must return true or the
            // assertion fails. Then the pending action runs and a fresh transaction is applied to
            // the root surface.
            case 12:
                images.ImageLoaderConfig imageLoaderConfig = (images.ImageLoaderConfig) owner;
                imageLoaderConfig.getClass();
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) arg).getRootSurfaceControl();
                if (rootSurfaceControl != null) 
                {
                    SurfaceSyncGroup syncGroup = surfaces.SyncGroups.create();
                    imageLoaderConfig.syncGroup = syncGroup;
                    util.Assertions.check(syncGroup.add(rootSurfaceControl, new surfaces.SyncCallback(0)));
                    ((actions.PendingAction) this.extra).run();
                    analytics.SurfaceOps.apply(rootSurfaceControl, browser.Transactions.create());
                    break;
                }
                break;
            // The error listener receives the target's index and id together with the exception
            // carried in extra.
            case 13:
                listeners.ListenerTarget listenerTarget = (listeners.ListenerTarget) owner;
                ((listeners.ErrorListener) arg).onError(listenerTarget.index, listenerTarget.id, (Exception) this.extra);
                break;
            case 14:
                Intent intent = (Intent) arg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                control.IntentHandler intentHandler = (control.IntentHandler) owner;
                intentHandler.getClass();
                // The completion source gets its null result in the finally block, so anyone
                // waiting on it is released even if handling the intent throws. That exception
                // still propagates out of run().
                try 
                {
                    intentHandler.handle(intent);
                } 
                finally 
                {
                    taskCompletionSource.setResult(null);
                }
                break;
            // Builds a dynamic proxy for the holder's listener interface, whose calls go to a
            // ListenerHandler holding the request and runnable. It then reflectively invokes the
            // holder's register method with the request value and the proxy. If reading the target
            // throws or the holder is blocked, the receiver stays null and registration is still
            // attempted. Any throw is reported to the crash guard and swallowed, and nothing runs
            // while the class is blocked.
            case 15:
                proxies.ProxyHolder proxyHolder = (proxies.ProxyHolder) owner;
                proxies.Request request = (proxies.Request) arg;
                Runnable runnable = (Runnable) this.extra;
                if (!guard.CrashGuard.isBlocked(proxies.ProxyHolder.class)) 
                {
                    try 
                    {
                        checks.ParamChecks.checkNotNullParameter(proxyHolder, "this$0");
                        Class<?> cls = proxyHolder.listenerClass;
                        InvocationHandler invocationHandler = new proxies.ListenerHandler(proxyHolder, request, runnable);
                        Object listenerProxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, invocationHandler);
                        Object receiver = null;
                        if (!guard.CrashGuard.isBlocked(proxyHolder)) 
                        {
                            try 
                            {
                                receiver = proxyHolder.target;
                            } 
                            catch (Throwable th1) 
                            {
                                guard.CrashGuard.report(proxyHolder, th1);
                            }
                        }
                        proxies.Bootstrap.invoke(proxyHolder.targetClass, proxyHolder.registerMethod, receiver, request.value, listenerProxy);
                    } 
                    catch (Throwable th) 
                    {
                        guard.CrashGuard.report(proxies.ProxyHolder.class, th);
                    }
                }
                break;
            // Works like case 15, except that the registration argument is built first. The
            // factory method is called with no receiver, configure then takes the request value,
            // and build produces the result. A failure in that chain is reported and leaves built
            // null, yet register is still invoked with it.
            case 16:
                proxies.LegacyProxyHolder legacyProxyHolder = (proxies.LegacyProxyHolder) owner;
                proxies.Request request2 = (proxies.Request) arg;
                Runnable runnable2 = (Runnable) this.extra;
                if (!guard.CrashGuard.isBlocked(proxies.LegacyProxyHolder.class)) 
                {
                    try 
                    {
                        checks.ParamChecks.checkNotNullParameter(legacyProxyHolder, "this$0");
                        Class<?> cls2 = legacyProxyHolder.listenerClass;
                        proxies.ArgsHandler argsHandler = new proxies.ArgsHandler(legacyProxyHolder, new Object[]{request2, runnable2}, 1);
                        Object listenerProxy2 = Proxy.newProxyInstance(cls2.getClassLoader(), new Class[]{cls2}, argsHandler);
                        Object outer = null;
                        if (!guard.CrashGuard.isBlocked(legacyProxyHolder)) 
                        {
                            try 
                            {
                                outer = legacyProxyHolder.target;
                            } 
                            catch (Throwable th2) 
                            {
                                guard.CrashGuard.report(legacyProxyHolder, th2);
                            }
                        }
                        Class<?> builderClass = legacyProxyHolder.builderClass;
                        Object built = null;
                        if (!guard.CrashGuard.isBlocked(legacyProxyHolder)) 
                        {
                            try 
                            {
                                Object factoryResult = proxies.Bootstrap.invoke(legacyProxyHolder.factoryClass, legacyProxyHolder.factoryMethod, null);
                                Object configured = proxies.Bootstrap.invoke(builderClass, legacyProxyHolder.configureMethod, factoryResult, request2.value);
                                built = proxies.Bootstrap.invoke(builderClass, legacyProxyHolder.buildMethod, configured);
                            } 
                            catch (Throwable th3) 
                            {
                                guard.CrashGuard.report(legacyProxyHolder, th3);
                            }
                        }
                        proxies.Bootstrap.invoke(legacyProxyHolder.targetClass, legacyProxyHolder.registerMethod, outer, built, listenerProxy2);
                    } 
                    catch (Throwable th4) 
                    {
                        guard.CrashGuard.report(proxies.LegacyProxyHolder.class, th4);
                    }
                }
                break;
            // Each remaining case passes owner, argument and extra unchanged to a static method of
            // an imported class. The default branch, reached by any mode outside 0 to 28, calls
            // v3_2.c.
            case 17:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) owner, (String) arg, (String) this.extra);
                break;
            case 18:
                com.applovin.impl.sdk.ad.b_2 adObject = (com.applovin.impl.sdk.ad.b_2) arg;
                com.applovin.impl.b1_2.a((com.applovin.impl.b1_2) owner, adObject, (results.ResultHolder) this.extra);
                break;
            case 19:
                List list = (List) arg;
                results.ResultHolder resultHolder = (results.ResultHolder) this.extra;
                com.applovin.impl.b1_2.b((com.applovin.impl.b1_2) owner, list, resultHolder);
                break;
            case 20:
                b8_2.e((b8_2) owner, (com.applovin.impl.sdk.network.e_2) arg, (AppLovinPostbackListener) this.extra);
                break;
            case 21:
                u4_2 pendingItem = (u4_2) arg;
                g5_2.e((g5_2) owner, pendingItem, (t4_2.a_2) this.extra);
                break;
            case 22:
                j4_2.d((j4_2) owner, (Executor) arg, (j4_2.b_2) this.extra);
                break;
            case 23:
                l2_2.B((MaxAdReviewListener) owner, (String) arg, (MaxAd) this.extra);
                break;
            case 24:
                MaxAdViewImpl.b((MaxAdViewImpl) owner, (com.applovin.impl.mediation.ads.a_2.a_3) arg, (com.applovin.impl.mediation.d_2.b_2) this.extra);
                break;
            case 25:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) owner, (String) arg, (MaxError) this.extra);
                break;
            case 26:
                com.applovin.impl.sdk.network.d_2 postbackRequest = (com.applovin.impl.sdk.network.d_2) arg;
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) owner, postbackRequest, (AppLovinPostbackListener) this.extra);
                break;
            case 27:
                com.applovin.impl.v0_2.b((com.applovin.impl.v0_2) owner, (com.applovin.impl.r0_2) arg, (Activity) this.extra);
                break;
            case 28:
                v3_2.b((v3_2) owner, (View) arg, (List) this.extra);
                break;
            default:
                v3_2.c((v3_2) owner, (String) arg, (Runnable) this.extra);
                break;
        }
    }
}
