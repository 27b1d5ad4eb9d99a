/*
 * Three-mode callback for the downloads list screen, with the mode fixed by kind at construction.
 * Kind 0 configures the BindingAdapter: it registers the media3 Download type and installs a
 * binder. It also stores a kind-2 instance of this class in the adapter's listeners map under the
 * ivMenu id and registers a separate click handler for ivMenu. Kind 1 wires the empty-state button
 * to a click listener bound to the activity. The remaining kind receives a view holder and shows
 * the activity's delete popup for that row's download.
 */
package app.background.tasks;

import kotlin.jvm.internal.Reflection;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.factory.ListActionHandler;
import app.popup.DeletePopup;
import app.player.songs.SongMapper;
import com.raldeza.player.R;
import com.raldeza.player.ui.act.DownloadListActivity;

import java.lang.reflect.Modifier;

import dialog.ClassContext;
import androidx.media3.exoplayer.offline.Download;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;

public final class DownloadListHandler implements Function2 {
    /**
     * 0 sets up the adapter, 1 sets up the empty view, and any other value handles a row event.
     */
    public final int kind;
    public final DownloadListActivity activity;

    public DownloadListHandler(DownloadListActivity downloadListActivity, int i) {
        this.kind = i;
        this.activity = downloadListActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int sharedState;
        switch (this.kind) {
            case 0:
                BindingAdapter recyclerSetupScope = (BindingAdapter) p0;
                sharedState = DownloadListActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) p1, "it");
                // An interface type goes into interfaceTypeMap and a concrete class into typeMap,
                // depending on Download's modifiers.
                if (Modifier.isInterface(Download.class.getModifiers())) {
                    recyclerSetupScope.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(Download.class), new ItemTypeFunc(2, 2));
                } else {
                    recyclerSetupScope.typeMap.put(Reflection.getOrCreateKotlinClass(Download.class), new ItemTypeFunc(2, 3));
                }
                recyclerSetupScope.onBind = new ItemBindAction(9);
                // The kind-2 handler is put straight into the listeners map keyed by R.id.ivMenu.
                // The onClick call after it registers a different handler for the same id.
                DownloadListHandler downloadListHandler = new DownloadListHandler(this.activity, 2);
                recyclerSetupScope.listeners.put(Integer.valueOf(R.id.ivMenu), downloadListHandler);
                recyclerSetupScope.onClick(R.id.ivMenu, new ListActionHandler(9));
                return unit;
            case 1:
                View view = (View) p0;
                sharedState = DownloadListActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                View findViewById = view.findViewById(R.id.emptyBtn);
                // The lookup result is asserted non-null, so an empty layout without emptyBtn
                // fails here instead of silently getting no listener.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                findViewById.setOnClickListener(new ClickListener(findViewById, 7, this.activity));
                return unit;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) p0;
                ((Integer) p1).intValue();
                sharedState = DownloadListActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onLongClick");
                Download downloadItem = (Download) bindingViewHolder.getItem();
                ClassContext classContext = new ClassContext();
                // checked starts true and initialChecked copies it, so the popup's starting and
                // initial states match; the icon is hidden and the popup cannot be dismissed.
                classContext.checked = Boolean.TRUE;
                classContext.showIcon = false;
                classContext.dismissable = false;
                classContext.initialChecked = classContext.checked;
                // The activity's getPauseContinueState must return a DeletePopup, or this cast
                // throws.
                DeletePopup deletePopup = (DeletePopup) this.activity.getPauseContinueState();
                // The title comes from the item after SongMapper.decodeSongEntity maps it, not
                // from the Download directly.
                deletePopup.showTitle(SongMapper.decodeSongEntity(downloadItem).getTitle());
                // The remove action captures the popup, the activity and this exact Download, so
                // it acts on the row that triggered it.
                deletePopup.setRemoveListener(new Action(deletePopup, this.activity, downloadItem, 0));
                deletePopup.popupInfo = classContext;
                deletePopup.show();
                return Unit.INSTANCE;
        }
    }
}
