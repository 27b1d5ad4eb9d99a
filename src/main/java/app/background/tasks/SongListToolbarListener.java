/*
 * Handles the two toolbar buttons of the song list screen: kind 0 acts as back, and any other kind
 * opens the search screen. Both branches drop taps that come within 800 ms of the last accepted
 * one. The time is tracked as a Long in the image view's tag, and a missing tag counts as time 0.
 */
package app.background.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SongListActivity;

import app.common.DpUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SongListToolbarListener implements View.OnClickListener {
    public final int kind;
    public final ImageView view;
    public final SongListActivity activity;

    public SongListToolbarListener(ImageView imageView, SongListActivity songListActivity, int i) {
        this.kind = i;
        this.view = imageView;
        this.activity = songListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                ImageView it = this.view;
                Object tag = it.getTag();
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks within 800 ms of the previous one
                if ((currentTimeMillis - (l == null ? 0 : l.longValue())) > 800) {
                    // The accepted tap is recorded through DpUtils.markClicked, with the time and
                    // both views, before going back.
                    DpUtils.markClicked(currentTimeMillis, it, view);
                    this.activity.onBackPressed();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                ImageView it2 = this.view;
                Object tag2 = it2.getTag();
                Long l2 = null;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                if ((currentTimeMillis2 - (l2 == null ? 0 : l2.longValue())) > 800) {
                    // This branch writes the timestamp to the tag itself and requires the clicked
                    // view to be non-null; it throws after the tag is set if the view is null.
                    it2.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
                    return;
                }
                return;
        }
    }
}
