/*
 * Sets up the offline song list and handles its taps and empty state, with type selecting the
 * role. Type 1 is the setup block: it turns on stable ids, registers SongEntity rows, and attaches
 * a play button listener and a type 0 handler for R.id.imageview. Type 0 opens a SongOptionsPopup
 * for the tapped song unless the fragment is in edit mode. Any other type runs on the empty view
 * and wires its setlocal button.
 */
package app.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Modifier;

import app.background.tasks.ClickListener;
import app.background.tasks.ListenerLambda;
import app.popup.SongOptionsPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SongListClickHandler implements Function2 {
    public final int type;
    public final OfflineAllFragment fragment;

    public SongListClickHandler(OfflineAllFragment offlineAllFragment, int type) {
        this.type = type;
        this.fragment = offlineAllFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) p1;
                ((Integer) p2).getClass();
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                OfflineAllFragment offlineAllFragment = this.fragment;
                // In edit mode the tap is ignored and no popup opens.
                if (!offlineAllFragment.editMode) {
                    SongEntity songEntity = (SongEntity) bindingViewHolder.d();
                    C4.G_2 popupInfo = new C4.G_2();
                    // The chained assignment sets both e and d to TRUE.
                    popupInfo.e = popupInfo.d = Boolean.TRUE;
                    popupInfo.b = false;
                    popupInfo.c = false;
                    i7.c_2 popup = new SongOptionsPopup(bindingViewHolder.b, songEntity, false);
                    popup.a_4 = popupInfo;
                    popup.v();
                }
                return Unit.INSTANCE;
            case 1:
                com.drake.brv.BindingAdapter recyclerSetupScope = (com.drake.brv.BindingAdapter) p1;
                RecyclerView recyclerView = (RecyclerView) p2;
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                OfflineAllFragment offlineAllFragment2 = this.fragment;
                // RecyclerView.Adapter.setHasStableIds throws once the adapter has registered
                // observers, so this call has to stay before the adapter is attached.
                recyclerSetupScope.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    recyclerSetupScope.q.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 24));
                } else {
                    // Interface model types go into q and other classes into p, each with its own
                    // ResourceIdLambda index.
                    recyclerSetupScope.p.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 25));
                }
                recyclerSetupScope.m = new OfflineListCallback(offlineAllFragment2, 5);
                // Play button taps go to ListenerLambda, which gets both the fragment and this
                // adapter.
                recyclerSetupScope.i(R.id.playbutton, new ListenerLambda(offlineAllFragment2, recyclerSetupScope, 5));
                recyclerSetupScope.i(R.id.imageview, new SongListClickHandler(offlineAllFragment2, 0));
                return Unit.INSTANCE;
            default:
                View view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                OfflineAllFragment offlineAllFragment3 = this.fragment;
                View setLocalButton = view.findViewById(R.id.setlocal);
                Intrinsics.checkNotNullExpressionValue(setLocalButton, "findViewById(...)");
                // ClickListener is given the button itself, type 27 and the fragment; the listener
                // is set each time this empty view callback runs.
                setLocalButton.setOnClickListener(new ClickListener(setLocalButton, 27, offlineAllFragment3));
                return Unit.INSTANCE;
        }
    }
}
