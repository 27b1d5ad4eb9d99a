/*
 * Handles a click on an image view of the artist detail screen and ignores repeat clicks that come
 * within 800 ms of the last accepted one. The last accepted time is kept as a Long in the view's
 * tag, so the view itself holds the debounce state. Mode 0 goes back through onBackPressed, and
 * any other mode opens the search screen.
 */
package app.background.tasks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import views.DpUtils;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageView imageView;
    public final ArtistDetailActivity activity;

    public DebouncedClickListener(ImageView imageView, ArtistDetailActivity activity, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                long now = System.currentTimeMillis();
                ImageView clicked = this.imageView;
                // A tag that is missing or not a Long counts as time 0, so the first click on a
                // fresh view passes the check.
                Object tag = clicked.getTag();
                Long lastClick = null;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                }

                long lastTime;
                if (lastClick != null) {
                    lastTime = lastClick;
                } else {
                    lastTime = 0L;
                }

                // Clicks exactly 800 ms apart are also dropped: with a last tap at 10,000 and a
                // new one at 10,800 the method returns here, while one at 10,801 goes through.
                if (now - lastTime <= 800L) {
                    return;
                }

                // Unlike the default branch, this one does not call setTag itself; it hands now,
                // the view and the clicked view to recordClick.
                DpUtils.recordClick(now, clicked, v);
                activity.onBackPressed();
                break;
            }
            default: {
                long now = System.currentTimeMillis();
                View clicked = this.imageView;
                Object tag = clicked.getTag();
                Long lastClick = null;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                }

                long lastTime;
                if (lastClick != null) {
                    lastTime = lastClick;
                } else {
                    lastTime = 0L;
                }

                if (now - lastTime <= 800L) {
                    return;
                }

                // Storing now before starting the activity makes a second tap within 800 ms a
                // no-op while the search screen is opening.
                clicked.setTag(now);
                // Throws if v is null, even though v is not used otherwise.
                Intrinsics.checkNotNull(v);
                Context context = this.activity;
                context.startActivity(new Intent(context, SearchActivity.class));
            }
        }

    }
}
