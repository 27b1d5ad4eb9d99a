package app.lifecycle2;

import A3.g_2;

import X9.B_2;
import X9.g0_2;
import X9.v_2;
import X9.w_2;
import X9.z_2;

import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import t2.l;

import app.lifecycle2.b_2;

import w8.k_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Coroutine scope that binds to a Lifecycle.
 */
public class CoroutineScopeContext implements z_2, Closeable {
  
  public final k_2 scope;
  public F8.c_2 job;
  public final l observer;
  
  /**
   * Creates a new CoroutineScopeContext with event and dispatcher
   *
   * @param owner owner the lifecycle owner
   * @param lifeEvent cancel when this event occurs.
   * @param dispatcher the dispatcher to dispatch
   */
  public CoroutineScopeContext(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event lifeEvent, v_2 dispatcher) {
    Intrinsics.checkNotNullParameter(lifeEvent, "lifeEvent");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    w3.c_2.b(new g_2(owner, lifeEvent, this, 5));
    // Built before scope because the scope's context combines the dispatcher with this observer.
    observer = new l(this);
    scope = S3.e_2.v(dispatcher, observer).x(B_2.d());
  }
  
  /**
   * Creates new CoroutineScopeContext with Destroy event and dispatcher
   *
   * @param dispatcher the dispatcher to dispatch
   */
  public CoroutineScopeContext(v_2 dispatcher) {
    // No owner is passed, and cancellation is tied to ON_DESTROY.
    this(null, Lifecycle.Event.ON_DESTROY, dispatcher);
  }
  
  /**
   * Returns this so calls can be chained.
   */
  public CoroutineScopeContext launch(F8.c_2 block) {
    B_2.u(this, w8.l.a, null, new b_2(block, null), 2)
        .s(new e9.d_2(19, this));
    return this;
  }
  
  /**
   * The scope context must hold a job, or this throws IllegalStateException. The job is cancelled
   * with no cause.
   */
  public void cancel(CancellationException cancellationException) {
    w_2 key = w_2.b;
    g0_2 scopeJob = (g0_2) scope.n(key);
    if (scopeJob == null) {
      throw new IllegalStateException(
          ("Scope cannot be cancelled because it does not have a job: " + this)
              .toString());
    }
    scopeJob.c(null);
  }
  
  public void handleException(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // A set job handler takes every error; without one, errors go to onUnhandled.
    if (job != null) {
      job.d(this, e);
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
  public final k_2 b() {
    return scope;
  }
  
  @Override
  public final void close() {
    cancel(null);
  }
}
