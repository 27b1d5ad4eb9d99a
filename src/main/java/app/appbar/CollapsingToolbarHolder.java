/*
 * Wraps one CollapsingToolbarLayout reference in an immutable holder.
 */
package app.appbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarHolder {
  
  public final CollapsingToolbarLayout toolbarLayout;
  
  public CollapsingToolbarHolder(CollapsingToolbarLayout collapsing) {
    this.toolbarLayout = collapsing;
  }
}
