/*
 * Handles taps on song and album rows of the artist detail screen and opens a song list or an
 * album list screen for the tapped row. The holder, the activity and the row's image view are
 * fixed at construction. The kind value picks the branch: 0 treats the row as a SongModel, and any
 * other value treats it as an AlbumModel. Both branches drop taps that arrive within 800 ms of the
 * last recorded one, using a Long timestamp kept in the image view's tag. The song branch writes
 * the intent extras that SongListArgsProvider later reads back.
 */
package app.background.tasks;

import com.raldeza.player.data.model.PlaylistType;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.SongListActivity;
import com.zionhuang.innertube.models.BrowseEndpoint;

import app.common.DpUtils;

import java.util.ArrayList;

public final class ArtistDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageView view;
    public final BindingAdapter.BindingViewHolder item;
    public final ArtistDetailActivity activity;

    public ArtistDetailClickListener(ImageView imageView, BindingAdapter.BindingViewHolder bindingViewHolder, ArtistDetailActivity artistDetailActivity, int i) {
        this.kind = i;
        this.view = imageView;
        this.item = bindingViewHolder;
        this.activity = artistDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String browseId;
        String params;
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                ImageView view2 = this.view;
                Object tag = view2.getTag();
                // A missing or non-Long tag counts as time 0, so the first tap always passes the
                // 800 ms check.
                Long l = tag instanceof Long ? (Long) tag : null;
                // Ignore clicks within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    DpUtils.markClicked(currentTimeMillis, view2, view);
                    SongModel item = (SongModel) this.item.d();
                    ArtistDetailActivity context = this.activity;
                    // When the activity already holds an artists list, that list goes to the
                    // screen as a parcelled SongList titled after the row, and no browse data is
                    // sent. The return keeps the browse path below from also running.
                    if (!context.artists.isEmpty()) {
                        Intent intent = new Intent(context, SongListActivity.class);
                        ArrayList list = context.artists;
                        String title = item.getTitle();
                        intent.putExtra("local", new SongList(list, title));
                        context.startActivity(intent);
                        return;
                    }
                    Intent intent2 = new Intent(context, SongListActivity.class);
                    BrowseEndpoint moreEndpoint = item.getMoreEndpoint();
                    // A row without a more-endpoint sends null for both params and browseId.
                    // SongListArgsProvider turns a null browseId into an empty string but hands
                    // params on as null.
                    intent2.putExtra("params", (moreEndpoint == null ? null : moreEndpoint.getParams()));
                    BrowseEndpoint moreEndpoint2 = item.getMoreEndpoint();
                    intent2.putExtra("browseId", (moreEndpoint2 != null ? moreEndpoint2.getBrowseId() : null));
                    context.startActivity(intent2);
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                ImageView view3 = this.view;
                Object tag2 = view3.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0) > 800) {
                    DpUtils.markClicked(currentTimeMillis2, view3, view);
                    AlbumModel item2 = (AlbumModel) this.item.d();
                    Context context2 = this.activity;
                    Intent intentAlbum = new Intent(context2, AlbumListActivity.class);
                    BrowseEndpoint moreEndpoint3 = item2.getMoreEndpoint();
                    // Unlike the song branch, missing endpoint values become empty strings here,
                    // so AlbumList always receives non-null params and browseId.
                    if (moreEndpoint3 == null || (params = moreEndpoint3.getParams()) == null) {
                        params = "";
                    }
                    BrowseEndpoint moreEndpoint4 = item2.getMoreEndpoint();
                    if (moreEndpoint4 == null || (browseId = moreEndpoint4.getBrowseId()) == null) {
                        browseId = "";
                    }
                    // The album list starts with no items and an empty title; it carries over only
                    // the browse params, the browse id and the album type.
                    intentAlbum.putExtra("albumList", new AlbumList(CollectionsKt.emptyList(), "", params, browseId, PlaylistType.album));
                    context2.startActivity(intentAlbum);
                    return;
                }
                return;
        }
    }
}
