package app.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list spacing under the names the home and chart rows use: the orientation (1 vertical, 2
 * horizontal, 3 grid) as spanCount or columns, the space before the first item as includeEdge or
 * includeStart, after the last as horizontal or includeEnd.
 */
public class SpacingDecoration extends f3.f_2 {
    public int spanCount;
    public int columns;
    public boolean includeEdge;
    public boolean includeStart;
    public boolean horizontal;
    public boolean includeEnd;
    // The mood list's name for the space after the last item.
    public boolean showDivider;

    public SpacingDecoration(Context context) {
        super(context);
    }

    /** The space, in dp. */
    public void setSpacing(int dp) {
        h(dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // columns wins over spanCount; 0 in both keeps the orientation d already has.
        int orientation = columns != 0 ? columns : spanCount;
        if (orientation != 0) {
            d = orientation;
        }
        // Recomputed for every item, so flags changed later still take effect.
        b = includeEdge || includeStart;
        // Any one of the three names adds the space after the last item.
        c = horizontal || includeEnd || showDivider;
        // d, b and c must be set before super computes the offsets from them.
        super.getItemOffsets(outRect, view, parent, state);
    }
}
