/*
 * v3.b_2 subtype carrying one integer index fixed at construction.
 */
package app.cache;

public final class IndexKey extends v3.b_2 {
  
  public final int index;
  
  public IndexKey(int index) {
    this.index = index;
  }
}
