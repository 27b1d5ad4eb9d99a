package app.cache;

import sa.A_2;
import sa.D_2;
import sa.p_2;

public final class FileCacheSnapshot extends CacheSnapshot {
  
  public final A_2 file;
  public final p_2 fileSystem;
  public final String path;
  public final K0.a_2 closeable;
  public boolean closed;
  public D_2 source;
  
  public FileCacheSnapshot(A_2 file, p_2 fileSystem, String path, K0.a_2 closeable) {
    this.file = file;
    this.fileSystem = fileSystem;
    this.path = path;
    this.closeable = closeable;
  }
  
  /**
   * Always null for file-backed snapshots.
   */
  @Override
  public final v3.b_2 getKey() {
    return null;
  }
  
  /**
   * Opens the file on the first call and returns that same source afterwards; throws
   * IllegalStateException once closed.
   */
  @Override
  public final synchronized sa.l getSource() {
    if (this.closed)
      throw new IllegalStateException("closed");
    D_2 current = this.source;
    if (current != null) {
      return current;
    }
    return (this.source = sa.b_2.c(this.fileSystem.i(this.file)));
  }
  
  /**
   * Marks closed first so later getSource calls fail, then closes the opened source, if any, and
   * the extra closeable.
   */
  @Override
  public final synchronized void close() {
    this.closed = true;
    D_2 current = this.source;
    if (current != null) {
      I2.e_2.a(current);
    }
    K0.a_2 extra = this.closeable;
    if (extra != null) {
      I2.e_2.a(extra);
    }
  }
}
