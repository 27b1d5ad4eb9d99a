package app.cache;

import app.cache.d_2;

public final class ContinuationWrapper extends y8.c_2 {
  
  public int label;
  public Object result;
  public Object input;
  public fa.i_2 flow;
  public final d_2 owner;
  
  public ContinuationWrapper(d_2 owner, y8.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object j(Object input) {
    this.input = input;
    // Sets the sign bit of label and keeps its lower bits before handing this back to owner.a.
    this.label |= Integer.MIN_VALUE;
    return owner.a(this);
  }
}
