/*
 * On each animation frame, sets m between l and A_3 by the animated fraction, then rebuilds the
 * text with l(B).
 */
package app.textview;

import android.animation.ValueAnimator;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean expanding;
    public final ExpandableTextView textView;

    public ExpandAnimatorListener(ExpandableTextView expandableTextView, boolean expanding) {
        this.textView = expandableTextView;
        this.expanding = expanding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float animatedValue = (Float) valueAnimator.getAnimatedValue();
        ExpandableTextView expandableTextView = this.textView;
        if (this.expanding) {
            int i = expandableTextView.l;
            // The int cast truncates: with l 3, A_3 10 and fraction 0.5, m becomes 3 + 3 = 6.
            expandableTextView.m = i + ((int) (animatedValue * ((float) (expandableTextView.A_3 - i))));
        } else if (expandableTextView.r) {
            // Contracting runs the fraction backwards, and only while r is set: fraction 0.25
            // gives 3 + (int)5.25 = 8. When r is clear, m stays unchanged but the text is still
            // reset.
            int i2 = expandableTextView.l;
            expandableTextView.m = i2 + ((int) ((1.0f - animatedValue) * ((float) (expandableTextView.A_3 - i2))));
        }
        expandableTextView.setText(expandableTextView.l(expandableTextView.B));
    }
}
