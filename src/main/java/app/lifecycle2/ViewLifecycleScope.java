/*
 * Coroutine scope tied to a view, with kind choosing behavior: 0 for a StateLayout, 1 for any
 * other view. Each constructor looks up the view's LifecycleOwner and, if one exists, adds a
 * Q1.b_2 built with 7 or 8 and this scope; without an owner nothing is registered. For kind 0 the
 * hooks drive the StateLayout: onStart and onCancelled toggle its c flag, and normal completion
 * shows content. For kind 0 errors go to l3.a_2.i.b, and handleException also sets ERROR. Kind 1
 * defers to LifecycleScopeBase.
 */
package app.lifecycle2;

import com.drake.statelayout.Status;

import kotlinx.coroutines.CoroutineDispatcher;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.drake.statelayout.StateLayout;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * An Coroutine scope that binds to view's lifecycle.
 */
public final class ViewLifecycleScope extends LifecycleScopeBase {
  
  public final View view;
  /**
   * Fixed by the constructor used and read by every overridden hook.
   */
  public final int kind;
  
  public ViewLifecycleScope(StateLayout stateLayout, CoroutineDispatcher dispatcher) {
    // The parent binds with a null owner and ON_DESTROY before the view is known.
    super(dispatcher);
    this.kind = 0;
    Intrinsics.checkNotNullParameter(stateLayout, "state");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    View view = stateLayout;
    this.view = view;
    // A view with no owner set on it or its ancestors yields null, and then no observer is added.
    LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
    if (owner != null) {
      Lifecycle lifecycle = owner.getLifecycle();
      if (lifecycle != null) {
        lifecycle.addObserver(new Q1.b_2(7, this));
      }
    }
  }
  
  public ViewLifecycleScope(View view, CoroutineDispatcher dispatcher) {
    super(dispatcher);
    this.kind = 1;
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    this.view = view;
    LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
    if (owner != null) {
      Lifecycle lifecycle = owner.getLifecycle();
      if (lifecycle != null) {
        lifecycle.addObserver(new Q1.b_2(8, this));
      }
    }
  }
  
  @Override
  public void onStart() {
    switch (kind) {
      case 0:
        StateLayout stateLayout = (StateLayout) this.view;
        stateLayout.getLoaded();
        // Toggles c and clears b when c was true: c true, b true becomes c false, b false; c false
        // becomes c true with b unchanged.
        boolean previous = stateLayout.c;
        stateLayout.c = !previous;
        if (previous) {
          stateLayout.b = false;
        }
        break;
      case 1:
      default:
        super.onStart();
        return;
    }
  }
  
  @Override
  public void onUnhandled(Throwable e) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(e, "e");
        l3.a_2.i.b(
            e, (StateLayout) this.view);
        break;
      case 1:
      default:
        super.onUnhandled(e);
        break;
    }
  }
  
  @Override
  public void onCancelled(Throwable e) {
    switch (kind) {
      case 0:
        StateLayout stateLayout = (StateLayout) this.view;
        // A null cause or a CancellationException counts as normal completion and shows content,
        // while other throwables leave the layout's status unchanged.
        if (e == null || e instanceof CancellationException) {
          stateLayout.showContent();
        }
        // Same toggle as onStart, so a start followed by a cancel returns c to its earlier value
        // and clears b.
        boolean previous = stateLayout.c;
        stateLayout.c = !previous;
        if (previous) {
          stateLayout.b = false;
        }
        break;
      case 1:
      default:
    }
  }
  
  @Override
  public void handleException(Throwable e) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(e, "e");
        // Runs the handler-or-onUnhandled path first, which for kind 0 reaches l3.a_2.i.b, then
        // sets ERROR with the exception on the layout.
        super.handleException(e);
        StateLayout stateLayout = (StateLayout) this.view;
        Status loadState = Status.ERROR;
        stateLayout.l(loadState, e);
        break;
      case 1:
      default:
        super.handleException(e);
        break;
    }
  }
}
