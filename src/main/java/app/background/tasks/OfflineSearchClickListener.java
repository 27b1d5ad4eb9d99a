/*
 * Handles two buttons of the offline screen with one class, chosen by mode: mode 0 goes back and
 * any other mode opens the search screen. Both paths throttle clicks against the time of the last
 * accepted click, read from the image view's tag.
 */
package app.background.tasks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.OfflineActivity;
import com.raldeza.player.ui.act.SearchActivity;

import utils.DpUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageView view;
    public final OfflineActivity activity;

    /**
     * Each view should carry just one of these listeners so that its tag holds a single click
     * time.
     */
    public OfflineSearchClickListener(ImageView imageView, OfflineActivity offlineActivity, int i) {

        this.mode = i;
        this.view = imageView;
        this.activity = offlineActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                ImageView imageView = this.view;
                Object tag = imageView.getTag();
                // A missing tag, or one that is not a Long, counts as time 0, so the first click
                // always passes.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // ignore clicks that follow the previous one within 800 ms
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    // The time and both views go to a helper; unlike the other branch, this one
                    // does not write the tag itself.
                    DpUtils.recordClick(currentTimeMillis, imageView, view);
                    this.activity.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                long currentTimeMillis2 = System.currentTimeMillis();
                ImageView imageView2 = this.view;
                Object tag2 = imageView2.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                // Example: with 10000 ms stored, a click at 10800 gives 800 and is ignored, while
                // one at 10801 gives 801 and is accepted.
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800L) {
                    imageView2.setTag(Long.valueOf(currentTimeMillis2));
                    // Here view is the clicked-view parameter, not the field of the same name; a
                    // null one throws before the search screen starts.
                    Intrinsics.checkNotNull(view);
                    Context context = this.activity;
                    Intent intent = new Intent(context, SearchActivity.class);
                    context.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
