/*
 * Switches the offline screen's pager to page 0, 1 or 2 when one of its tab labels is tapped, with
 * the page chosen by mode. Any mode other than 0 or 1 selects page 2. Each branch drops a tap that
 * falls within 800 ms of the last accepted one, read from the label's tag, and passes accepted
 * taps with their time to a logging helper before moving the pager. The tab highlight is not set
 * here; it follows whatever page-change callback the pager has, such as TabDispatchListener of
 * kind 0.
 */
package app.background.tasks;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;

import common.ErrorLogger;

public final class OfflineTabClickListener implements View.OnClickListener {
    public final int mode;
    public final ShapeTextView view;
    public final OfflineActivity activity;

    public OfflineTabClickListener(ShapeTextView shapeTextView, OfflineActivity offlineActivity, int i) {

        this.mode = i;
        this.view = shapeTextView;
        this.activity = offlineActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                ShapeTextView shapeTextView = this.view;
                Object tag = shapeTextView.getTag();
                // No tag, or a tag that is not a Long, counts as 0, so the first tap passes.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // ignore clicks that follow the previous one within 800 ms
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    // This class never writes the tag, so the throttle only works if this helper
                    // records the click time.
                    ErrorLogger.logClick(currentTimeMillis, shapeTextView, view);
                    ((ActivityOfflineBinding) this.activity.binding.getValue()).viewpager2.setCurrentItem(0);
                    return;
                }
                return;
            }
            case 1: {
                long currentTimeMillis2 = System.currentTimeMillis();
                ShapeTextView shapeTextView2 = this.view;
                Object tag2 = shapeTextView2.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800L) {
                    ErrorLogger.logClick(currentTimeMillis2, shapeTextView2, view);
                    ((ActivityOfflineBinding) this.activity.binding.getValue()).viewpager2.setCurrentItem(1);
                    return;
                }
                return;
            }
            default: {
                long currentTimeMillis3 = System.currentTimeMillis();
                ShapeTextView shapeTextView3 = this.view;
                Object tag3 = shapeTextView3.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800L) {
                    // Reached for mode 2 and for any other value.
                    ErrorLogger.logClick(currentTimeMillis3, shapeTextView3, view);
                    ((ActivityOfflineBinding) this.activity.binding.getValue()).viewpager2.setCurrentItem(2);
                    return;
                }
                return;
            }
        }
    }
}
