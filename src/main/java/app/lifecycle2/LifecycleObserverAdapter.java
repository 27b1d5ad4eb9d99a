/*
 * Lifecycle observer that cancels its target scope with a null cause when the lifecycle reports
 * the stored event. kind picks a switch branch, and both branches act the same.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
  
  /**
   * Holds the event that triggers cancellation.
   */
  public final Lifecycle.Event owner;
  public final CoroutineScopeContext target;
  /**
   * Any value other than 0 takes the default branch.
   */
  public final int event;
  
  public LifecycleObserverAdapter(Lifecycle.Event lifeEvent, CoroutineScopeContext target, int kind) {
    this.event = kind;
    this.owner = lifeEvent;
    this.target = target;
  }
  
  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifeEvent) {
    switch (event) {
      case 0:
        if (owner == lifeEvent) {
          target.cancel(null);
        }
        break;
      case 1:
      default:
        if (owner == lifeEvent) {
          target.cancel(null);
        }
        break;
    }
  }
}
