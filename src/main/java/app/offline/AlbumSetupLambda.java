/*
 * Acts as a two-argument callback whose behavior depends on kind. With kind 0 it configures a
 * BindingAdapter list for the album search fragment: an action handler, a row binder for
 * SongEntity, a bind action, and an item click. With kind 1 it runs the album search when a
 * StateLayout refreshes. With any other kind it opens the album detail screen for the clicked
 * song. Case 0 registers a new kind-2 instance as the click handler, so one instance sets up the
 * list and another handles its clicks.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.background.tasks.ItemBindAction;
import app.factory.ListActionHandler;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumSetupLambda implements Function2 {

    /**
     * Selects the switch branch; 0 and 1 are special, and every other value means item click.
     */
    public final int kind;
    public final SearchAlbumFragment fragment;

    public AlbumSetupLambda(SearchAlbumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.kind) {
            case 0 -> {
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;

                // The same fragment is captured by every branch and passed on to the kind-2 click
                // handler made below.
                SearchAlbumFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");

                setup.actionHandler = new ListActionHandler(22);

                // 512 is java.lang.reflect.Modifier.INTERFACE, so the binder goes into
                // interfaceBinders only if SongEntity is an interface and into classBinders
                // otherwise; kinds 2 and 3 of NullCheckLambda pass the same constant, so both
                // paths bind alike.
                if ((SongEntity.class.getModifiers() & 512) != 0) {
                    setup.interfaceBinders.put(
                            Reflection.getOrCreateKotlinClass(SongEntity.class),
                            new NullCheckLambda(2, 2)
                    );
                } else {
                    setup.classBinders.put(
                            Reflection.getOrCreateKotlinClass(SongEntity.class),
                            new NullCheckLambda(2, 3)
                    );
                }

                setup.bindAction = new ItemBindAction(21);
                // The handler is kind 2, which falls into the default branch below.
                setup.onClick(
                        R.id.item,
                        new AlbumSetupLambda(fragment, 2)
                );

                yield Unit.INSTANCE;
            }

            case 1 -> {
                StateLayout stateLayout = (StateLayout) obj;

                SearchAlbumFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");

                OfflineLaunches.launchAlbumSearch(fragment, stateLayout);

                yield Unit.INSTANCE;
            }

            default -> {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;

                SearchAlbumFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");

                // The holder's model is cast to SongEntity, so a row bound to any other model type
                // throws ClassCastException here.
                SongEntity song = (SongEntity) bindingViewHolder.getModel();
                Context context = fragment.requireContext();

                Intent intent = new Intent(context, AlbumDetailActivity.class);
                // The detail screen receives the song's album id tagged as an album playlist under
                // the "data" key.
                intent.putExtra(
                        "data",
                        new AlbumDetail(song.getAlbumId(), PlaylistType.album)
                );
                context.startActivity(intent);

                yield Unit.INSTANCE;
            }
        };
    }
}
