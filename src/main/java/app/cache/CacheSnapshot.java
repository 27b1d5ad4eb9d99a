/*
 * Closeable cache entry exposing a buffered source and its v3.b_2 key.
 */
package app.cache;

import java.io.Closeable;

public abstract class CacheSnapshot implements Closeable {
  
  public abstract okio.BufferedSource getSource() throws java.io.IOException;
  
  public abstract v3.b_2 getKey();
}
