/*
 * Serves the local artist screen with three kinds of callback. Kind 0 receives the artist list and
 * shows it, or shows the empty state. Kind 1 receives a loading flag and shows loading only when
 * it is true. Any other kind binds one artist row: it gets the row's ItemArtistLocalBinding, fills
 * in the title and song count, and loads the first song's cover through Coil. The binding is
 * cached on the view holder, so the reflective lookup runs only while the cache is empty.
 */
package app.offline;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalArtistBinding;
import com.raldeza.player.databinding.ItemArtistLocalBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.util.extensions.RecyclerBinder;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class LocalArtistObserver implements Function1 {

    public final int kind;
    public final LocalArtistFragment fragment;

    public LocalArtistObserver(LocalArtistFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
     public Object invoke(Object obj) {

            Unit unit = Unit.INSTANCE;
        LocalArtistFragment fragment = this.fragment;
        switch (this.kind) {
            case 0 -> {

                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list throws before any state change; an empty list shows the empty state.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ((FragmentLocalArtistBinding) fragment.getBinding()).stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalArtistBinding) fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerBinder.updateModels(recyclerView, list);
                } else {
                   ((FragmentLocalArtistBinding) fragment.getBinding()).stateLayout.showEmpty();
                }
                return unit;

            }
            case 1 -> {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unboxing a null flag throws; false leaves the state alone.
                if (bool) {
                    ((FragmentLocalArtistBinding) fragment.getBinding()).stateLayout.showLoading();
                }

                return unit;

            }

            default -> {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onBind");
                ViewBinding bindingCache = bindingViewHolder.bindingCache;

                ItemArtistLocalBinding itemArtistLocalBinding = null;
                Object obj2 = null;
                try {
                    // On a holder's first bind, the static bind(View) method is called
                    // reflectively and its result is stored on the holder for reuse.
                    if (bindingCache == null) {
                        try {
                            Object invoked = ItemArtistLocalBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                            // A result that is not an ItemArtistLocalBinding becomes null and is
                            // cached as null, so the next bind tries the lookup again.
                            itemArtistLocalBinding = invoked instanceof ItemArtistLocalBinding ? (ItemArtistLocalBinding) invoked : null;
                            bindingViewHolder.bindingCache = itemArtistLocalBinding;
                        } catch (InvocationTargetException unused) {
                            itemArtistLocalBinding = null;
                        }
                    } else {
                        // A cached binding of another type yields null here, so the row is left
                        // unfilled.
                        if (bindingCache instanceof ItemArtistLocalBinding) {
                            obj2 = bindingCache;
                        }

                        itemArtistLocalBinding = (ItemArtistLocalBinding) obj2;
                    }
                    if (itemArtistLocalBinding != null) {
                        LocalArtistModel localArtistModel = (LocalArtistModel) bindingViewHolder.getModel();
                        itemArtistLocalBinding.tvTitle.setText(localArtistModel.getTitle());
                        // The count comes from the artist's song list, so an artist with no songs
                        // shows 0.
                        itemArtistLocalBinding.tvNum.setText(fragment.requireContext().getString(R.string.song_number, Integer.valueOf(localArtistModel.getList().size())));
                        ImageFilterView imageFilterView = itemArtistLocalBinding.ivArtist;
                        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivArtist");
                        // firstOrNull returns null for an empty list, which leaves coverUrl null
                        // as the request data.
                        SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull(localArtistModel.getList());
                        String coverUrl = null;
                        if (songEntity != null) {
                            String coverUrl2 = songEntity.getCoverUrl();
                            coverUrl = coverUrl2;
                        }

                        ImageLoader forContext = Coil.imageLoader(imageFilterView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
                        imageRequestBuilder.data(coverUrl);
                        imageRequestBuilder.target(imageFilterView);
                        // Placeholder and error use the same drawable, so a loading image and a
                        // failed one look the same.
                        imageRequestBuilder.placeholder(R.drawable.shape_default_album);
                        imageRequestBuilder.error(R.drawable.shape_default_album);
                        // The load is queued and runs asynchronously; the image view is updated
                        // when it finishes.
                        forContext.enqueue(imageRequestBuilder.build());
                    }
                    return unit;

                } catch (Throwable th) {

                    throw rethrowUnchecked(th);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends
            Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as is, checked exceptions included,
        // and the declared return value never occurs.
        throw (T) th;
    }
}
