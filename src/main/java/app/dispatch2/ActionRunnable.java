/*
 * Runs one of several unrelated deferred actions, chosen by caseId, on whatever thread executes
 * it. Five untyped fields carry each action's inputs, and each case casts them to the types it
 * expects, so the constructor call and the case body must agree on slot order. Several cases work
 * through futures: they attach listeners on DirectRunner.INSTANCE, build a list once a shared
 * counter shows every bitmap load has reported, or store a result and then open a
 * ConditionVariable for a waiting thread. The default case runs a Function0 and reports success or
 * failure to both a MutableLiveData and a Completer.
 */
package app.dispatch2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.w2_2;

import androidx.media3.common.util.Log;
import base.Helpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import common.ControllerRegistry;
import compat.CustomActionResult;
import compat.ServiceResult;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import kotlin.jvm.functions.Function0;
import com.google.common.util.concurrent.ListenableFuture;
import futures.DirectRunner;
import futures.ResultFuture;
import com.google.common.util.concurrent.SettableFuture;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import com.google.common.util.concurrent.Futures;
import androidx.work.Operation;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The fields are final, and which of first to fifth are used, and with what types, depends
 * entirely on caseId.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 6 select a named case; any other value runs the default case.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the case 0 action and stores its arguments in slot order, unlike the general
     * constructor below.
     */
    public ActionRunnable(ControllerRegistry first, CommandTask second, AtomicBoolean third, PendingCommand fourth, AtomicBoolean fifth) {
        this.caseId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // Each case is a separate deferred action; caseId selects which one runs.
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                {
                    ControllerRegistry registry = (ControllerRegistry) first;
                    // The getClass() call only forces a NullPointerException when first is null,
                    // before the task runs.
                    registry.getClass();
                    ((CommandTask) second).run()
                            .addListener(new CommandCompletion(registry, (AtomicBoolean) third, (PendingCommand) fourth, (AtomicBoolean) fifth), DirectRunner.INSTANCE);
                    return;
                }
            case 1:
                {
                    // The root future is stored before the condition is opened, so a thread
                    // released by open() finds it already in the AtomicReference.
                    ResultFuture rootFuture = ((LibraryLegacyStub) first).session.getLibraryRoot((ProcessHint) third, (CommandPayload) fifth);
                    ((AtomicReference) second).set(rootFuture);
                    ((ConditionVariable) fourth).open();
                    return;
                }
            case 2:
                {
                    ((LibraryLegacyStub) first).getClass();
                    // Each finished bitmap load runs this case once and bumps the shared counter;
                    // with three items, the third run sees 3 and builds the list, while the first
                    // two return without doing anything.
                    int completed = ((AtomicInteger) second).incrementAndGet();
                    List items = (List) third;
                    // Only the last finished bitmap load builds the result list.
                    if (completed == items.size()) {
                        ArrayList list = new ArrayList<>();
                        int i = 0;
                        while (true) {
                            // bitmapFutures is read by index alongside items, so entry i must
                            // belong to item i; the loop bound is the size of the futures list.
                            ArrayList bitmapFutures = (ArrayList) fifth;
                            if (i >= bitmapFutures.size()) {
                                break;
                            }
                            ListenableFuture bitmapFuture = (ListenableFuture) bitmapFutures.get(i);
                            Bitmap bitmap;
                            // A null entry yields an item built with a null bitmap.
                            if (bitmapFuture != null) {
                                try {
                                    if (false) {
                                        throw (ExecutionException) null;
                                    }
                                    // getDone does not block and needs a finished future; a failed
                                    // or cancelled load is logged, and its item is still added
                                    // with a null bitmap.
                                    bitmap = (Bitmap) Futures.getDone(bitmapFuture);
                                } catch (CancellationException | ExecutionException e) {
                                    Log.d("MLSLegacyStub", "Failed to get bitmap", e);
                                    bitmap = null;
                                }
                            } else {
                                bitmap = null;
                            }
                            // Items are converted in their original order, and the combined future
                            // is set once with the whole list.
                            list.add(Conversions.toBrowserItem((MediaItem) items.get(i), bitmap));
                            i++;
                        }
                        ((SettableFuture) fourth).set(list);
                        return;
                    }
                    return;
                }
            case 3:
                {
                    LibraryLegacyStub stub = (LibraryLegacyStub) first;
                    stub.getClass();
                    // The custom action name becomes a command with empty extras, used for both
                    // the availability check and the send.
                    TrackKey command = new TrackKey(Bundle.EMPTY, (String) second);
                    ProcessHint controller = (ProcessHint) third;
                    boolean available = stub.controllers.isCommandAvailable(controller, command);
                    ServiceResult result = (CustomActionResult) fifth;
                    // A command the controller may not use is answered with an error and never
                    // reaches the session.
                    if (!available) {
                        result.sendError();
                    } else {
                        ResultFuture future = stub.session.sendCustomCommand(controller, command, (Bundle) fourth);
                        // MultiTaskRunnable case 2 forwards the finished command's extras, or an
                        // error, to the caller's result.
                        future.addListener(new MultiTaskRunnable(future, result, 2), DirectRunner.INSTANCE);
                    }
                    return;
                }
            case 4:
                {
                    LibraryLegacyStub stub = (LibraryLegacyStub) first;
                    ControllerRegistry controllers = stub.controllers;
                    ProcessHint controller = (ProcessHint) second;
                    boolean available = controllers.isPlayerCommandAvailable(controller, 50003);
                    ServiceResult result = (ServiceResult) third;
                    // When the player command is unavailable, the caller gets a null result rather
                    // than an error.
                    if (!available) {
                        result.sendResult(null);
                    } else {
                        DirectRunner executor = DirectRunner.INSTANCE;
                        SessionImpl session = stub.session;
                        Bundle options = (Bundle) fifth;
                        String parentId = (String) fourth;
                        if (options != null) {
                            // Setting the session's class loader lets the bundle unparcel its
                            // values; an unparcelling failure surfaces as the
                            // BadParcelableException caught below.
                            options.setClassLoader(session.context.getClassLoader());
                            try {
                                // Bundle.getInt returns 0 for a missing key, so options without a
                                // page size fail the pageSize > 0 check and use the unpaged load;
                                // page 2 with size 20, for example, requests exactly that page.
                                int page = options.getInt("android.media.browse.extra.PAGE");
                                int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE");
                                if (page >= 0 && pageSize > 0) {
                                    // The load result passes through ResultMapper, and a
                                    // ResultForwarder listener on DirectRunner hands it to the
                                    // legacy result.
                                    SettableFuture children = Helpers.transformFuture(session.loadChildren(controller, parentId, page, pageSize, Conversions.toLibraryParams(session.context, options)), new ResultMapper(stub, 1));
                                    children.addListener(new ResultForwarder(children, result, 1), executor);
                                    return;
                                }
                            } catch (BadParcelableException e) {
                                // Unreadable options fall back to loading without paging.
                            }
                        }
                        // Page 0 with Integer.MAX_VALUE as page size and null params request every
                        // child in one load.
                        SettableFuture children = Helpers.transformFuture(session.loadChildren(controller, parentId, 0, Integer.MAX_VALUE, null), new ResultMapper(stub, 1));
                        children.addListener(new ResultForwarder(children, result, 1), executor);
                    }
                    return;
                }
            case 5:
                {
                    ViewTreeObserver observer = (ViewTreeObserver) fifth;
                    com.applovin.impl.D_2 listener = (com.applovin.impl.D_2) fourth;
                    // The observer and listener come from fields fifth and fourth, which the
                    // general constructor filled from its fourth and fifth arguments.
                    com.applovin.impl.a1.i((com.applovin.impl.a1) first, (View) second, (FrameLayout) third, observer, listener);
                    return;
                }
            case 6:
                // Fields are passed in the order the static method takes them, with fifth placed
                // before fourth.
                MediationServiceImpl.c((MediationServiceImpl) first, (w2_2) second,
                        (com.applovin.impl.mediation.g_2) third, (Activity) fifth,
                        (com.applovin.impl.mediation.ads.a_2.a_3) fourth);
                return;
            default:
                {
                    String label = (String) second;
                    Function0 block = (Function0) third;
                    androidx.lifecycle.MutableLiveData state = (androidx.lifecycle.MutableLiveData) fifth;
                    Completer completer = (Completer) fourth;
                    ((Operation) first).getClass();
                    // The tracing flag is read once, so the finally block ends a section only when
                    // one was begun.
                    boolean tracing = com.facebook.appevents.g_2.p();
                    try {
                        if (tracing) {
                            Intrinsics.checkNotNullParameter(label, "label");
                            Trace.beginSection(com.facebook.appevents.g_2.w(label));
                        }
                        try {
                            // Any Throwable from the block, Errors included, is caught and turned
                            // into a FAILURE state and an exceptional completion instead of
                            // escaping run().
                            block.invoke();
                            Operation.State.SUCCESS success = Operation.SUCCESS;
                            // postValue hands the value to the main thread later, while the
                            // completer is set at once, so future listeners can see success before
                            // LiveData observers do.
                            state.postValue(success);
                            completer.set(success);
                        } catch (Throwable e) {
                            state.postValue(new Operation.State.FAILURE(e));
                            completer.setException(e);
                        }
                    } finally {
                        if (tracing) {
                            Trace.endSection();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * General constructor: the fourth argument is stored in field fifth and the fifth in field
     * fourth, so call sites pass arguments in that order; case 1, for example, receives its
     * ConditionVariable as the fifth argument.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fourth;
        this.fourth = fifth;
    }
}
