/*
 * Handles clicks on two icons of the chart-song screen: kind 0 goes back through onBackPressed and
 * any other kind opens SearchActivity. Both branches debounce with a Long time stored as the
 * icon's tag, and a missing or non-Long tag counts as 0, so the first click passes.
 */
package app.background.tasks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import views.DpUtils;

public final class ChartSongClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its tag holds the last accepted click time in milliseconds.
     */
    public final ImageView icon;
    public final ChartSongActivity activity;

    public ChartSongClickListener(ImageView imageView, ChartSongActivity chartSongActivity, int i) {
        this.kind = i;
        this.icon = imageView;
        this.activity = chartSongActivity;

    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                ImageView imageView = this.icon;
                Object tag = imageView.getTag();
                // Starts as null, so an unset tag or a tag of another type is read as time 0.
                Long lastClick = null;
                if (tag instanceof Long) {
                    lastClick = (Long)tag;
                }

                // Ignores repeated clicks within 800 ms.
                if (currentTimeMillis - (lastClick != null ? lastClick : 0) > 800) {
                    DpUtils.markClicked(currentTimeMillis, imageView, v);
                    this.activity.onBackPressed();
                }
                break;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                View imageView = this.icon;
                Object tag = imageView.getTag();
                Long lastClick = null;
                if (tag instanceof Long) {
                    lastClick = (Long)tag;
                }

                // Same 800 ms rule as kind 0; here the tag is written directly rather than through
                // DpUtils.markClicked.
                if (currentTimeMillis - (lastClick != null ? lastClick : 0) > 800) {
                    imageView.setTag(currentTimeMillis);
                    Intrinsics.checkNotNull(v);
                    ChartSongActivity activity = this.activity;
                    // Opens search with no extras, the same plain launch as
                    // ChartArtistClickListener's.
                    Intent intent = new android.content.Intent((Context)activity, SearchActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
