/*
 * Three two-argument callbacks for a player view, selected by kind. Kind 0 attaches a download
 * click listener to a LinearLayout found inside a given view. Kind 1 passes a tapped list row
 * holder to the player view's onPlayClick. Any other kind configures a BindingAdapter for
 * SongEntity rows and gives it a kind-1 handler, so the setup branch and the row-click branch work
 * as a pair. Every branch returns Unit.
 */
package app.guide;

import app.offline.NullCheckLambda;
import com.drake.brv.BindingAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.view.PlayerView;

import java.lang.reflect.Modifier;

import app.background.tasks.ItemBindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlayerSetupHandler implements Function2 {
    public final int kind;
    public final PlayerView playerView;

    public PlayerSetupHandler(PlayerView view, int i) {
        this.kind = i;
        this.playerView = view;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PlayerView playerView = this.playerView;
        switch (i) {
            case 0:
                // The settings holder is handed to DownloadClickListener, which later casts it to
                // RevenueListener when the row is tapped.
                View view = (View) obj;
                SettingsHolder controller = (SettingsHolder) obj2;
                MutableLiveData eventBus = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(controller, "controller");
                ((LinearLayout) view.findViewById(2131362173)).setOnClickListener(new DownloadClickListener(controller, playerView));
                return unit;
            case 1:
                // The second argument, an Integer, is unboxed and otherwise unused; a null there
                // would throw NullPointerException before onPlayClick runs.
                BindingAdapter.BindingViewHolder rvHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                playerView.onPlayClick(rvHolder);
                return unit;
            default:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                MutableLiveData eventBus2 = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // register the row type for SongEntity items
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    // Which map gets the SongEntity entry depends only on whether SongEntity is
                    // declared as an interface; the two entries differ only in their second
                    // constructor argument.
                    setup.q.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new NullCheckLambda(2, 14));
                } else {
                    setup.p.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new NullCheckLambda(2, 15));
                }
                setup.m = new ItemBindAction(27);
                // Passes the id and a new kind-1 handler on the same player view to setup.i; the
                // kind-1 branch above forwards whatever holder it receives to onPlayClick.
                setup.i(2131362221, new PlayerSetupHandler(playerView, 1));
                return unit;
        }
    }
}
