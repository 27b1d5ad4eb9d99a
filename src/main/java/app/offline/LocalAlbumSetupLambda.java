/*
 * Sets up and handles the local album list. Kind 0 configures the BindingAdapter with an action
 * handler, a row binder for LocalAlbumModel, a bind action, and an item click. Any other kind
 * handles that click by opening SongListActivity with the album's songs and title. Case 0 creates
 * the kind-1 instance that later receives the clicks.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.LocalAlbumModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.background.tasks.ItemBindAction;
import app.factory.ListActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAlbumSetupLambda implements Function2 {

    public final int kind;
    public final LocalAlbumFragment fragment;

    public LocalAlbumSetupLambda(LocalAlbumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter recyclerSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                LocalAlbumFragment localAlbumFragment = this.fragment;
                Intrinsics.checkNotNullParameter(localAlbumFragment, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                recyclerSetupScope.actionHandler = new ListActionHandler(18);
                // 512 is Modifier.INTERFACE; LocalAlbumModel's binder goes into interfaceBinders
                // only if it is an interface, and into classBinders otherwise.
                if ((LocalAlbumModel.class.getModifiers() & 512) != 0) {
                    recyclerSetupScope.interfaceBinders.put(Reflection.getOrCreateKotlinClass(LocalAlbumModel.class), new ResourceIdLambda(2, 16));
                } else {
                    recyclerSetupScope.classBinders.put(Reflection.getOrCreateKotlinClass(LocalAlbumModel.class), new ResourceIdLambda(2, 17));
                }
                recyclerSetupScope.bindAction = new ItemBindAction(17);
                // Kind 1 routes clicks to the default branch below.
                recyclerSetupScope.onClick(R.id.item, new LocalAlbumSetupLambda(
                        localAlbumFragment,
                        1));
                return Unit.INSTANCE;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;
                LocalAlbumFragment localAlbumFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(localAlbumFragment2, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                // A row model of any other type throws ClassCastException here.
                LocalAlbumModel localAlbumModel = (LocalAlbumModel) bindingViewHolder.getModel();
                Context context = localAlbumFragment2.requireContext();
                Intent intent = new Intent(context, SongListActivity.class);
                // The song list screen reads the album's song list and title together from the
                // "local" extra.
                intent.putExtra("local", new SongList(localAlbumModel.getList(), localAlbumModel.getTitle()));
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
