package app.cache;

import app.cache.i_2;

public final class ImageKey {
  
  public final i_2 key;
  public final fa.i_2 cache;
  
  public ImageKey(int value, i_2 key) {
    this.key = key;
    int constant = fa.j_2.a;
    this.cache = new fa.i_2(value, 0);
  }
  
  /**
   * Any two ImageKey objects are equal whatever their fields hold, and hashCode is constant to
   * match.
   */
  @Override
  public final boolean equals(Object obj) {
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
