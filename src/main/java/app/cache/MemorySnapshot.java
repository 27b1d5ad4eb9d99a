/*
 * Cache snapshot around an in-memory BufferedSource and its v3.b_2 key. getSource hands out that
 * source until close flags the snapshot and quietly closes it. Both methods lock the instance, so
 * they do not interleave.
 */
package app.cache;

import okio.BufferedSource;
import okio.FileSystem;

import okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class MemorySnapshot extends CacheSnapshot {
  
  public final v3.b_2 cached;
  public final BufferedSource source;
  public boolean closed;
  
  public MemorySnapshot(BufferedSource source, v3.b_2 cached) {
    this.cached = cached;
    this.source = source;
  }
  
  @Override
  public final v3.b_2 getKey() {
    return this.cached;
  }
  
  @Override
  public final synchronized BufferedSource getSource() throws java.io.IOException {
    // After close this throws IllegalStateException instead of returning the closed source.
    if (this.closed)
      throw new IllegalStateException("closed");
    BufferedSource current = this.source;
    if (current != null) {
      return current;
    }
    FileSystem system = FileSystem.SYSTEM;
    Intrinsics.checkNotNull(null);
    system.source(null);
    throw null;
  }
  
  @Override
  public final synchronized void close() {
    closed = true;
    BufferedSource current = this.source;
    if (current != null) {
      Util.closeQuietly(current);
    }
  }
}
