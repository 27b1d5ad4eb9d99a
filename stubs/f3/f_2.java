// Stand-in for the list library's spacing decoration (BRV's DefaultDecoration, under its short name f3.f_2; not served).
package f3;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space between the rows of a list: d is the orientation (2 horizontal, 3 grid, anything
 * else vertical), b adds the space before the first row, c after the last, h(dp) sets the space.
 */
public class f_2 extends RecyclerView.ItemDecoration {
    public final Context context;
    public int d = 1;
    public boolean b;
    public boolean c;
    public int size;

    public f_2(Context context) {
        this.context = context;
    }

    /** The space, in dp. */
    public void h(int dp) {
        size = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only the offsets are set here; BRV's DefaultDecoration also draws its divider into these
     * gaps.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (d == 3 && parent.getLayoutManager() instanceof GridLayoutManager) {
            int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = position % spans;
            if (b) {
                outRect.left = size - column * size / spans;
                outRect.right = (column + 1) * size / spans;
                outRect.top = position < spans ? size : 0;
                outRect.bottom = size;
            } else {
                outRect.left = column * size / spans;
                outRect.right = size - (column + 1) * size / spans;
                outRect.top = position >= spans ? size : 0;
            }
            return;
        }
        int before = position == 0 ? (b ? size : 0) : size;
        int after = position == count - 1 && c ? size : 0;
        if (d == 2) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
