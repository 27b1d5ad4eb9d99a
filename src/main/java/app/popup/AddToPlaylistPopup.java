/*
 * Bottom popup for saving a song to a playlist. After the layout is inflated, initView binds it
 * and, when the context yields a lifecycle owner, observes all playlists from the music database
 * through an ActionHandler observer. It then sets up the RecyclerView with items from
 * PlaylistItemBuilder and routes the close icon and the blank area to ClickDebounceListener, whose
 * two codes both dismiss the popup.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.PopSavePlaylistBinding;

import app.ads2.DatabaseProvider;
import app.background.tasks.ActionHandler;
import app.background.tasks.ObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.popupbase.BottomPopupBase;
import app.util.extensions.RecyclerBinder;
import app.views.ViewUtils;

public final class AddToPlaylistPopup extends BottomPopupBase {
    public static final int DEFAULT_CODE = 0;

    /**
     * Callback supplied by the caller and not checked for null; this class only hands it out
     * through getBlock.
     */
    public final Function0 block;

    /**
     * Set in initView; each later read checks it and throws UninitializedPropertyAccessException
     * if initView has not run.
     */
    public PopSavePlaylistBinding binding;

    public final SongEntity song;

    public AddToPlaylistPopup(Context context, SongEntity song, Function0 callback) {
        super(context);
        Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
        this.block = callback;
    }

    public final Function0 getBlock() {
        return this.block;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_save_playlist;
    }

    public final SongEntity getSong() {
        return this.song;
    }

    @Override
    public void initView() {
        PopSavePlaylistBinding popSavePlaylistBindingBind = PopSavePlaylistBinding.bind(getPopupImplView());
        this.binding = popSavePlaylistBindingBind;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LifecycleOwner lifecycleOwner = ViewUtils.findLifecycleOwner(context);
        // Without a lifecycle owner no playlists are observed, but the list, close and blank
        // handlers are still set up.
        if (lifecycleOwner != null) {
            Lazy lazy = MusicDatabase.lazyInstance;
            // The observation follows the owner's lifecycle, so updates stop once that owner is
            // destroyed.
            MusicDatabase.getInstance().playlistDao().observeAllPlaylists().observe(lifecycleOwner, new ObserverAdapter(new ActionHandler(10, this), 12));
        }
        PopSavePlaylistBinding popSavePlaylistBinding = this.binding;
        if (popSavePlaylistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = popSavePlaylistBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerBinder.setupHoverLinear(recyclerView, 15);
        // The adapter's items come from PlaylistItemBuilder, built with this popup and code 0.
        RecyclerBinder.setupAdapter(recyclerView, new PlaylistItemBuilder(this, 0));
        PopSavePlaylistBinding popSavePlaylistBinding2 = this.binding;
        if (popSavePlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageView = popSavePlaylistBinding2.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClose");
        imageView.setOnClickListener(new ClickDebounceListener(imageView, this, 0));
        PopSavePlaylistBinding popSavePlaylistBinding3 = this.binding;
        if (popSavePlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = popSavePlaylistBinding3.blank;
        Intrinsics.checkNotNullExpressionValue(view, "blank");
        // Code 1 takes the default branch of ClickDebounceListener, which also just dismisses.
        view.setOnClickListener(new ClickDebounceListener(view, this, 1));
    }
}
