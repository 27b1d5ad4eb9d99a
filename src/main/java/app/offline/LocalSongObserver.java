/*
 * Maps the local-song screen's data and loading state onto its StateLayout, with type choosing the
 * role. Type 0 receives the song list: a non-empty list shows content and pushes the models into
 * the RecyclerView, and an empty one shows the empty state. Any other type receives a loading flag
 * and only ever switches to the loading view, so leaving that view depends on type 0 getting the
 * next list.
 */
package app.offline;

import app.util.extensions.RecyclerBinder;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentLocalSongBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalSongObserver implements Function1 {
    public final int type;
    public final LocalSongFragment2 fragment;

    public LocalSongObserver(LocalSongFragment2 localSongFragment2, int type) {
        this.type = type;
        this.fragment = localSongFragment2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                List list = (List) p1;
                LocalSongFragment2 localSongFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(localSongFragment2, "this$0");
                // A null list throws here rather than being treated as empty.
                Intrinsics.checkNotNull(list);
                if (!((Collection) list).isEmpty()) {
                    ((FragmentLocalSongBinding) localSongFragment2.getBinding()).stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalSongBinding) localSongFragment2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // The models are handed to the RecyclerView only after the content view is
                    // shown, and only for a non-empty list.
                    RecyclerBinder.updateModels(recyclerView, list);
                } else {
                    ((FragmentLocalSongBinding) localSongFragment2.getBinding()).stateLayout.showEmpty();
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws on a null flag; a false flag leaves the current view as it is.
                boolean loading = ((Boolean) p1).booleanValue();
                LocalSongFragment2 owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (loading) {
                    ((FragmentLocalSongBinding) owner.getBinding()).stateLayout.showLoading();
                }
                return Unit.INSTANCE;
        }
    }
}
