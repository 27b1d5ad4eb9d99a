/*
 * Pairs an i_2 key with a kotlinx Semaphore holding value permits, none acquired.
 */
package app.cache;

import app.cache.i_2;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class ImageKey {
  
  public final i_2 key;
  public final Semaphore cache;
  
  public ImageKey(int value, i_2 key) {
    this.key = key;
    this.cache = SemaphoreKt.Semaphore(value, 0);
  }
  
  @Override
  public final boolean equals(Object obj) {
    // Equality depends only on type, so every ImageKey equals every other and all share one hash
    // whatever key or permits they hold.
    if (obj instanceof ImageKey) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    return ImageKey.class.hashCode();
  }
}
