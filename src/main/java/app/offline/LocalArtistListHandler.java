/*
 * Configures the local artist list and handles taps on its rows, with type choosing which of two
 * roles invoke plays. Type 0 runs as the recycler setup block: it registers the layout factory for
 * LocalArtistModel rows, sets an observer, and attaches a type 1 instance of this same class to
 * R.id.relative22. Type 1 then runs once per tap, reading that row's LocalArtistModel and opening
 * SongListActivity with the artist's songs.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LocalArtistListHandler implements Function2 {
    public final int type;
    public final LocalArtistFragment owner;

    public LocalArtistListHandler(LocalArtistFragment localArtistFragment, int type) {
        this.type = type;
        this.owner = localArtistFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                com.drake.brv.BindingAdapter recyclerSetupScope = (com.drake.brv.BindingAdapter) p1;
                RecyclerView recyclerView = (RecyclerView) p2;
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                LocalArtistFragment localArtistFragment = this.owner;
                // The factory goes into q when LocalArtistModel is an interface and into p
                // otherwise, with a different ResourceIdLambda index in each branch.
                if (Modifier.isInterface(LocalArtistModel.class.getModifiers())) {
                    recyclerSetupScope.q.put(Reflection.getOrCreateKotlinClass(LocalArtistModel.class), new ResourceIdLambda(2, 18));
                } else {
                    recyclerSetupScope.p.put(Reflection.getOrCreateKotlinClass(LocalArtistModel.class), new ResourceIdLambda(2, 19));
                }
                recyclerSetupScope.m = new LocalArtistObserver(localArtistFragment, 2);
                // Each tap on a row's relative22 view calls back into this class as type 1,
                // sharing the same fragment.
                recyclerSetupScope.i(R.id.relative22, new LocalArtistListHandler(localArtistFragment, 1));
                return Unit.INSTANCE;
            default:
                com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) p1;
                ((Integer) p2).getClass();
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                LocalArtistModel localArtistModel = (LocalArtistModel) bindingViewHolder.d();
                Context context = this.owner.requireContext();
                Intent intent = new Intent(context, SongListActivity.class);
                // One SongList extra under the key "local" carries both the artist's songs and its
                // title.
                intent.putExtra("local", new SongList(localArtistModel.getList(), localArtistModel.getTitle()));
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
