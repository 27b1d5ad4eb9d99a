/*
 * Handles clicks on an ImageView of the liked-songs screen, with `variant` 0 going back and any
 * other value opening SearchActivity. Each click is debounced against the last accepted time kept
 * as a Long in the view's tag. Variant 0 hands the time to DpUtils.markClick, while the other
 * branch sets the tag directly.
 */
package app.background.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import clicks.DpUtils;

public final class LikedListClickListener implements View.OnClickListener {
    /**
     * 0 selects the back action, and every other value selects opening search.
     */
    public final int variant;
    public final ImageView view;
    public final LikedListActivity activity;

    public LikedListClickListener(ImageView imageView, LikedListActivity likedListActivity, int i) {
        this.variant = i;
        this.view = imageView;
        this.activity = likedListActivity;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        Long l2;
        // Clicks less than 800 ms after the previous one are ignored
        switch (this.variant) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                ImageView imageView = this.view;
                // A tag that is null or not a Long counts as time 0, so the first click is always
                // accepted.
                Object tag = imageView.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }
                // The gap must exceed 800 ms. With a tag of 2000, a click at 2800 is dropped and
                // one at 2801 goes through.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    DpUtils.markClick(currentTimeMillis, imageView, view);
                    this.activity.onBackPressed();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                ImageView view2 = this.view;
                Object tag2 = view2.getTag();
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                } else {
                    l2 = null;
                }
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    // Recording this time makes later clicks measure their gap from this one.
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    LikedListActivity context = this.activity;
                    // Launches SearchActivity with the liked-list activity as Context, so search
                    // sits above this screen.
                    context.startActivity(new Intent(context, (Class<?>) SearchActivity.class));
                    return;
                }
                return;
        }
    }
}
