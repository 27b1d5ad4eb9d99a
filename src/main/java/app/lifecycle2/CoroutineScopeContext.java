/*
 * Coroutine scope whose context is a dispatcher, an l built around this scope, and a
 * SupervisorJob, so a failing child leaves its siblings running. The constructor passes the owner,
 * the event and this scope to w3.c_2.b inside a g_2. launch wraps the block in b_2 and attaches an
 * e9.d_2 completion callback. Errors flow through handleException to the job handler or to
 * onUnhandled. cancel and close cancel the SupervisorJob and with it every child.
 */
package app.lifecycle2;

import A3.g_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import t2.l;

import app.lifecycle2.b_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Coroutine scope that binds to a Lifecycle.
 */
public class CoroutineScopeContext implements CoroutineScope, Closeable {
  
  public final CoroutineContext scope;
  public Function2 job;
  public final l observer;
  
  /**
   * Creates a new CoroutineScopeContext with event and dispatcher
   *
   * @param owner owner the lifecycle owner
   * @param lifeEvent cancel when this event occurs.
   * @param dispatcher the dispatcher to dispatch
   */
  public CoroutineScopeContext(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event lifeEvent, CoroutineDispatcher dispatcher) {
    Intrinsics.checkNotNullParameter(lifeEvent, "lifeEvent");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    // Runs before observer and scope are assigned, so g_2 receives this scope while both fields
    // are still null.
    w3.c_2.b(new g_2(owner, lifeEvent, this, 5));
    observer = new l(this);
    // The SupervisorJob is added last, and cancel finds it through scope.get(Job.Key).
    scope = dispatcher.plus(observer).plus(SupervisorKt.SupervisorJob(null));
  }
  
  /**
   * Creates new CoroutineScopeContext with Destroy event and dispatcher
   *
   * @param dispatcher the dispatcher to dispatch
   */
  public CoroutineScopeContext(CoroutineDispatcher dispatcher) {
    // Passes a null owner with ON_DESTROY.
    this(null, Lifecycle.Event.ON_DESTROY, dispatcher);
  }
  
  public CoroutineScopeContext launch(Function2 block) {
    BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b_2(block, null))
        .invokeOnCompletion(new e9.d_2(19, this));
    // Returns this so calls can be chained.
    return this;
  }
  
  public void cancel(CancellationException cancellationException) {
    Job.Key key = Job.Key;
    Job scopeJob = (Job) scope.get(key);
    if (scopeJob == null) {
      throw new IllegalStateException(
          ("Scope cannot be cancelled because it does not have a job: " + this)
              .toString());
    }
    // The passed exception is dropped, and the job is cancelled with a null cause.
    scopeJob.cancel((CancellationException) null);
  }
  
  public void handleException(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // job, when set, receives this scope and the error; when unset, onUnhandled decides, by
    // default through v3.d_2.f.
    if (job != null) {
      job.invoke(this, e);
    } else {
      onUnhandled(e);
    }
  }
  
  public void onCancelled(Throwable exception) {
    // no-op
  }
  
  public void onUnhandled(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    v3.d_2.f(e);
  }
  
  @Override
  public final CoroutineContext getCoroutineContext() {
    return scope;
  }
  
  @Override
  public final void close() {
    // Same as cancel with no cause.
    cancel(null);
  }
}
