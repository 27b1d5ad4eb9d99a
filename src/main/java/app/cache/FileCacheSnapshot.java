/*
 * Cache snapshot backed by a file. getSource opens one buffered okio source on its first call and
 * returns it afterwards. close marks the snapshot closed and quietly closes that source and the
 * optional extra Closeable. Both methods lock the instance, so concurrent first calls open only
 * one source.
 */
package app.cache;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class FileCacheSnapshot extends CacheSnapshot {
  
  public final Path file;
  public final FileSystem fileSystem;
  public final String path;
  public final Closeable closeable;
  public boolean closed;
  public BufferedSource source;
  
  public FileCacheSnapshot(Path file, FileSystem fileSystem, String path, Closeable closeable) {
    this.file = file;
    this.fileSystem = fileSystem;
    this.path = path;
    this.closeable = closeable;
  }
  
  @Override
  public final v3.b_2 getKey() {
    // File-backed snapshots expose no key; callers get null.
    return null;
  }
  
  @Override
  public final synchronized BufferedSource getSource() throws java.io.IOException {
    // Any call after close throws IllegalStateException.
    if (this.closed)
      throw new IllegalStateException("closed");
    BufferedSource current = this.source;
    if (current != null) {
      return current;
    }
    return (this.source = Okio.buffer(this.fileSystem.source(this.file)));
  }
  
  @Override
  public final synchronized void close() {
    this.closed = true;
    BufferedSource current = this.source;
    if (current != null) {
      // closeQuietly swallows IOExceptions, so close does not fail on them.
      Util.closeQuietly(current);
    }
    Closeable extra = this.closeable;
    if (extra != null) {
      Util.closeQuietly(extra);
    }
  }
}
