/*
 * Immutable value pairing a BitmapDrawable with a from-memory flag, with equality over both
 * fields.
 */
package app.cache;

import android.graphics.drawable.BitmapDrawable;

public final class BitmapEntry {
  
  public final BitmapDrawable drawable;
  public final boolean fromMemory;
  
  public BitmapEntry(BitmapDrawable drawable, boolean fromMemory) {
    this.drawable = drawable;
    this.fromMemory = fromMemory;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof BitmapEntry) {
      BitmapEntry other = (BitmapEntry) obj;
      BitmapDrawable that = other.drawable;
      // A null drawable throws NullPointerException here and in hashCode.
      if (this.drawable.equals(that)
          && fromMemory == other.fromMemory) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // 1231 and 1237 are the standard Boolean hash values for true and false.
    return (31 * this.drawable.hashCode()) + (this.fromMemory ? 1231 : 1237);
  }
}
