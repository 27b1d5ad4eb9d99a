package app.cache;

import sa.p_2;
import sa.w_2;
import kotlin.jvm.internal.Intrinsics;

public final class MemorySnapshot extends CacheSnapshot {
  
  public final v3.b_2 cached;
  public final sa.l source;
  public boolean closed;
  
  public MemorySnapshot(sa.l source, v3.b_2 cached) {
    this.cached = cached;
    this.source = source;
  }
  
  @Override
  public final v3.b_2 getKey() {
    return this.cached;
  }
  
  /**
   * Returns the source passed in; a null source ends in a throw rather than a return value. After
   * close, throws IllegalStateException.
   */
  @Override
  public final synchronized sa.l getSource() {
    if (this.closed)
      throw new IllegalStateException("closed");
    sa.l current = this.source;
    if (current != null) {
      return current;
    }
    w_2 system = p_2.a_4;
    Intrinsics.checkNotNull(null);
    system.i(null);
    throw null;
  }
  
  /**
   * Sets closed before releasing the source, so getSource fails from then on.
   */
  @Override
  public final synchronized void close() {
    closed = true;
    sa.l current = this.source;
    if (current != null) {
      I2.e_2.a(current);
    }
  }
}
