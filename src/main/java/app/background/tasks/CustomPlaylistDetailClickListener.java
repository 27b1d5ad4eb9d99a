/*
 * Handles clicks on an ImageView of the custom playlist detail screen, and `variant` picks the
 * action: 0 leaves the screen, any other value opens search. Both branches use the view's tag as a
 * Long holding the time of the last accepted click. Variant 0 passes the click time to
 * DpUtils.markClick, while the other branch writes the tag itself.
 */
package app.background.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import clicks.DpUtils;

public final class CustomPlaylistDetailClickListener implements View.OnClickListener {
    /**
     * 0 selects the back action, and every other value selects opening SearchActivity.
     */
    public final int variant;
    public final ImageView view;
    public final CustomPlaylistDetailActivity activity;

    public CustomPlaylistDetailClickListener(ImageView imageView, CustomPlaylistDetailActivity customPlaylistDetailActivity, int i) {
        this.variant = i;
        this.view = imageView;
        this.activity = customPlaylistDetailActivity;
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
                // A tag that is null or not a Long counts as a last click at time 0, so the first
                // click on a fresh view always passes the check.
                Object tag = imageView.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }
                // The comparison is strictly greater than 800. With a tag of 1000, a click at 1500
                // gives 500 and is dropped, 1800 gives exactly 800 and is dropped, and 1801 is
                // accepted.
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
                    // Storing this click's time is what makes the next click measure its gap from
                    // here.
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    CustomPlaylistDetailActivity context = this.activity;
                    // The activity serves as both the Context and the caller, so search opens on
                    // top of the playlist detail screen.
                    context.startActivity(new Intent(context, (Class<?>) SearchActivity.class));
                    return;
                }
                return;
        }
    }
}
