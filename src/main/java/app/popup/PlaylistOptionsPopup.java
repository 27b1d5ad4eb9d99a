/*
 * Bottom sheet of options for one custom playlist. initView fills in the title, a song count and a
 * cover image, then wires the rename and delete rows to PlaylistOptionClickListener. The
 * delete-confirmation popup is built lazily by DialogAdAction type 0 on first request. After that
 * it is shared, through getDeletePopOf, by the delete row and by DeletePlaylistContinuation.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopCustomPlaylistBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.LazyKt;
import app.popupbase.BottomPopupBase;

public final class PlaylistOptionsPopup extends BottomPopupBase {
    /**
     * Lazy holder of the delete popup: the first getValue builds it, and later calls return the
     * same instance.
     */
    public final Lazy deleteDialog;

    public final CustomPlaylist playlist;
    /**
     * Null until initView; each read checks it and throws UninitializedPropertyAccessException if
     * it is unset.
     */
    public PopCustomPlaylistBinding binding;

    public PlaylistOptionsPopup(Context context, CustomPlaylist playlist) {
        super(context);
        // Only context is checked for null here.
        Intrinsics.checkNotNullParameter(context, "context");
        this.playlist = playlist;
        // The initializer captures this popup, but it runs only on first access, after
        // construction has finished.
        this.deleteDialog = LazyKt.lazy(new DialogAdAction(context, this, 0));
    }

    private final DeletePopup getDeletePop() {
        return (DeletePopup) this.deleteDialog.getValue();
    }

    /**
     * Static accessor that lets other classes reach the private lazy getter.
     */
    public static final DeletePopup getDeletePopOf(PlaylistOptionsPopup popup) {
        return popup.getDeletePop();
    }

    public final CustomPlaylist getCustomPlaylist() {
        return this.playlist;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_playlist;
    }

    @Override
    public void initView() {
        PopCustomPlaylistBinding popCustomPlaylistBinding = PopCustomPlaylistBinding.bind(getPopupImplView());
        this.binding = popCustomPlaylistBinding;
        if (popCustomPlaylistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        popCustomPlaylistBinding.tvTitle.setText(this.playlist.getTitle());
        PopCustomPlaylistBinding popCustomPlaylistBinding2 = this.binding;
        if (popCustomPlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The count is the format argument of custom_playlist_songs; a playlist of 3 songs formats
        // that string with 3.
        popCustomPlaylistBinding2.tvArtist.setText(getContext().getString(R.string.custom_playlist_songs, Integer.valueOf(this.playlist.getSongs().size())));
        PopCustomPlaylistBinding popCustomPlaylistBinding3 = this.binding;
        if (popCustomPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView imageFilterView = popCustomPlaylistBinding3.ivImage;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
        // the first song's cover stands for the playlist
        SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull(this.playlist.getSongs());
        // An empty playlist gives a null URL.
        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
        Context context = imageFilterView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
        imageRequestBuilder.data(coverUrl);
        imageRequestBuilder.target(imageFilterView);
        // Coil shows this drawable when the request data is null, which covers the empty playlist.
        imageRequestBuilder.fallback(R.drawable.ic_no_playlist);
        // Loading runs asynchronously, so initView returns before the image is set.
        imageLoader.enqueue(imageRequestBuilder.build());
        PopCustomPlaylistBinding popCustomPlaylistBinding4 = this.binding;
        if (popCustomPlaylistBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View renameLayout = popCustomPlaylistBinding4.renameLayout;
        Intrinsics.checkNotNullExpressionValue(renameLayout, "renameLayout");
        // Code 0 opens the rename popup.
        renameLayout.setOnClickListener(new PlaylistOptionClickListener(renameLayout, this, 0));
        PopCustomPlaylistBinding popCustomPlaylistBinding5 = this.binding;
        if (popCustomPlaylistBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View deleteLayout = popCustomPlaylistBinding5.deleteLayout;
        Intrinsics.checkNotNullExpressionValue(deleteLayout, "deleteLayout");
        // Code 1 shows the shared delete popup.
        deleteLayout.setOnClickListener(new PlaylistOptionClickListener(deleteLayout, this, 1));
    }
}
