/*
 * Animator listener that blends two default colors by the animated fraction. It pushes the blend
 * to contentScrim, to appBarLayout.v when w matches targetColor, and to each listener in
 * appBarLayout.r. Every frame recomputes the color from both lists.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import app.util.extensions.RecyclerBinder;

public final class ToolbarColorAnimator
    implements ValueAnimator.AnimatorUpdateListener {
  
  public final AppBarLayout appBarLayout;
  public final ColorStateList fromColors;
  public final ColorStateList toColors;
  public final M5.g_2 contentScrim;
  public final Integer targetColor;
  
  public ToolbarColorAnimator(
      AppBarLayout appBarLayout,
      ColorStateList fromColors,
      ColorStateList toColors,
      M5.g_2 contentScrim,
      Integer targetColor) {
    this.appBarLayout = appBarLayout;
    this.fromColors = fromColors;
    this.toColors = toColors;
    this.contentScrim = contentScrim;
    this.targetColor = targetColor;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int ignored = AppBarLayout.z;
    AppBarLayout appBarLayout = this.appBarLayout;
    Object animatedValue = valueAnimator.getAnimatedValue();
    // The animator must produce Float values, and any other type throws ClassCastException.
    Float alpha = (Float) animatedValue;
    // These hold full default colors, and state-specific colors in either list play no part.
    int fromAlpha = fromColors.getDefaultColor();
    int toAlpha = toColors.getDefaultColor();
    
    int mixedAlpha = RecyclerBinder.compositeColorWithAlpha(alpha, fromAlpha, toAlpha);
    ColorStateList colorStateListValueOf = ColorStateList.valueOf(mixedAlpha);
    // set color to drawable
    this.contentScrim.j(colorStateListValueOf);
    
    // Integer.equals compares by value, so a boxed color equal to targetColor matches even as a
    // different object.
    if ((appBarLayout.v != null)
        && (appBarLayout.w != null)
        && (appBarLayout.w.equals(this.targetColor))) {
      M.a_2.g(appBarLayout.v, mixedAlpha);
    }
    ArrayList arrayList =
        appBarLayout.r;
    // Each listener gets offset 0 and the blended color, but only while contentScrim.a.c is
    // non-null, and that check is repeated per listener.
    if (!arrayList.isEmpty()) {
      for (Object listener : arrayList) {
        if (contentScrim.a.c != null) {
          ((AppBarLayout.LiftOnScrollListener) listener).onUpdate(0f, mixedAlpha);
        }
      }
    }
  }
}
