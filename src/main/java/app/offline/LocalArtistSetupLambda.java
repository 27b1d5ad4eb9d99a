/*
 * Serves the artist search list with three kinds of callback. Kind 0 configures the BindingAdapter
 * with a SongEntity row binder, a bind action, and an item click. Kind 1 handles that click by
 * opening ArtistDetailActivity for the song's artist. Any other kind runs the artist search when a
 * StateLayout refreshes. Case 0 creates the kind-1 instance that receives clicks.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.background.tasks.ItemBindAction;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LocalArtistSetupLambda implements Function2 {

    public final int kind;
    public final SearchArtistFragment fragment;

    public LocalArtistSetupLambda(SearchArtistFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter recyclerSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                SearchArtistFragment searchArtistFragment = this.fragment;
                Intrinsics.checkNotNullParameter(searchArtistFragment, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");

                // 512 is Modifier.INTERFACE; kinds 4 and 5 of NullCheckLambda pass the same
                // constant, so either map gives the same binding.
                if ((SongEntity.class.getModifiers() & 512) != 0) {
                    recyclerSetupScope.interfaceBinders.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new NullCheckLambda(2, 4));
                } else {
                    recyclerSetupScope.classBinders.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new NullCheckLambda(2, 5));
                }

                recyclerSetupScope.bindAction = new ItemBindAction(22);
                // The click is registered by a raw view id, and its handler is kind 1.
                recyclerSetupScope.onClick(2131362212, new LocalArtistSetupLambda(
                        searchArtistFragment,
                        1));
                return Unit.INSTANCE;

            case 1:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;
                SearchArtistFragment searchArtistFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(searchArtistFragment2, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");

                // A row model that is not a SongEntity throws ClassCastException here.
                SongEntity songEntity = (SongEntity) bindingViewHolder.getModel();
                Context context = searchArtistFragment2.requireContext();

                Intent intent = new Intent(context, ArtistDetailActivity.class);
                // Only the artist id is passed; the detail screen is started from the fragment's
                // context.
                intent.putExtra("artistId", songEntity.getArtistId());
                context.startActivity(intent);
                return Unit.INSTANCE;

            default:
                StateLayout stateLayout = (StateLayout) obj;
                SearchArtistFragment searchArtistFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(searchArtistFragment3, "this$0");
                Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                // Both the fragment and the refreshing layout are handed to the search launcher.
                OfflineLaunches.launchArtistSearch(searchArtistFragment3, stateLayout);
                return Unit.INSTANCE;
        }
    }
}
