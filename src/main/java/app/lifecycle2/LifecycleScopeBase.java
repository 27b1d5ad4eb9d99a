/*
 * CoroutineScopeContext variant. It routes unhandled errors to l3.a_2.i.onError and hands its
 * observer to v3.d_2.c before cancelling the job. Work starts through launchInScope, which wraps
 * the block in d_2 with this scope and attaches an e9.d_2 completion callback built with 20.
 * Subclasses hook onStart, onUnhandled and handleException.
 */
package app.lifecycle2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CancellationException;

import app.lifecycle2.d_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public class LifecycleScopeBase extends CoroutineScopeContext {
  
  // allow override dispatcher here
  public LifecycleScopeBase(CoroutineDispatcher dispatcher) {
    // Null owner with ON_DESTROY, as in the parent's single-argument constructor.
    this(null, Lifecycle.Event.ON_DESTROY, dispatcher);
  }
  
  public LifecycleScopeBase(FragmentActivity owner, Lifecycle.Event lifeEvent, CoroutineDispatcher dispatcher) {
    super(owner, lifeEvent, dispatcher);
    Intrinsics.checkNotNullParameter(lifeEvent, "lifeEvent");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
  }
  
  public void onStart() {
    // no-op
  }
  
  @Override
  public final CoroutineScopeContext launch(Function2 block) {
    // dis allow this
    throw null;
  }
  
  @Override
  public void handleException(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    Function2 handler = this.job;
    if (handler != null) {
      // A set job handler takes precedence over onUnhandled, as in the parent.
      handler.invoke(this, e);
    } else {
      onUnhandled(e);
    }
  }
  
  @Override
  public void onUnhandled(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    l3.a_2.i.onError(e);
  }
  
  @Override
  public final void cancel(CancellationException cancellationException) {
    // we need to cancel all requests
    v3.d_2.c(this.observer);
    // The observer is handed off before the job is cancelled, and the caller's exception is
    // dropped.
    super.cancel(null);
  }
  
  public final void launchInScope(Function2 block) {
    BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new d_2(this, block, null))
        .invokeOnCompletion(new e9.d_2(20, this));
  }
}
