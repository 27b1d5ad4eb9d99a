/*
 * Image span that returns its own drawable and draws it centred on the line rather than at
 * ImageSpan's baseline placement.
 */
package app.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class DrawableSpan extends ImageSpan {
    public final Drawable drawable;

    public DrawableSpan(Drawable drawable2) {
        super(drawable2, 1);
        this.drawable = drawable2;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    // Centres the drawable vertically on the text line.
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Sums line top and bottom, (y+ascent)+(y+descent), and halves it to get the midpoint. For
        // example, y 100, ascent -30 and descent 10 give 180, midpoint 90, and a drawable with
        // bounds bottom 40 is drawn from 70 to 110. bounds.bottom is taken as the height, which
        // holds when the bounds start at 0.
        int i6 = ((fontMetricsInt.descent + i4) + i4) + fontMetricsInt.ascent;
        Drawable drawable2 = getDrawable();
        int i7 = i6 / 2;
        int i8 = i7 - (drawable2.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(f, (float) i8);
        drawable2.draw(canvas);
        canvas.restore();
    }
}
