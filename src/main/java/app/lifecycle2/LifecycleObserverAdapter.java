package app.lifecycle2;

import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

public final class LifecycleObserverAdapter implements x_2 {
  
  public final q_2 owner;
  public final CoroutineScopeContext target;
  public final int event;
  
  public LifecycleObserverAdapter(q_2 lifeEvent, CoroutineScopeContext target, int kind) {
    this.event = kind;
    this.owner = lifeEvent;
    this.target = target;
  }
  
  @Override
  public final void d(z_2 source, q_2 lifeEvent) {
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
