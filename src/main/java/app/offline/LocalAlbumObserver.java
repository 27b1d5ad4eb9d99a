/*
 * Observes data for the local album screen. Kind 0 receives the album list: it shows the list and
 * updates the RecyclerView models, or shows the empty state if the list is empty. Any other kind
 * receives a loading flag and shows the loading state only when the flag is true.
 */
package app.offline;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentLocalAlbumBinding;

import java.util.List;

import app.util.extensions.RecyclerBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAlbumObserver implements Function1 {

    public final int kind;
    public final LocalAlbumFragment fragment;

    public LocalAlbumObserver(LocalAlbumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                List list = (List) obj;
                BaseBindingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list throws here before the state layout changes.
                Intrinsics.checkNotNull(list);

                if (!list.isEmpty()) {
                    ((FragmentLocalAlbumBinding) fragment.getBinding()).stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalAlbumBinding) fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // The models are replaced only after the content state is shown.
                    RecyclerBinder.updateModels(recyclerView, list);
                } else {
                    ((FragmentLocalAlbumBinding) fragment.getBinding()).stateLayout.showEmpty();
                }

                yield Unit.INSTANCE;
            }

            default -> {
                Boolean isLoading = (Boolean) obj;
                BaseBindingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Unboxing means a null flag throws NullPointerException; false leaves the current
                // state as it is.
                if (isLoading) {
                    ((FragmentLocalAlbumBinding) fragment.getBinding()).stateLayout.showLoading();
                }

                yield Unit.INSTANCE;
            }
        };
    }
}
