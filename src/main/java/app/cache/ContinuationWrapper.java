/*
 * Continuation frame for a suspend call on d_2. Resuming stores the input, sets the sign bit of
 * label and calls owner.a again with this frame.
 */
package app.cache;

import app.cache.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;

public final class ContinuationWrapper extends ContinuationImpl {
  
  public int label;
  public Object result;
  public Object input;
  public Semaphore flow;
  public final d_2 owner;
  
  public ContinuationWrapper(d_2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    this.label |= Integer.MIN_VALUE;
    return owner.a(this);
  }
}
