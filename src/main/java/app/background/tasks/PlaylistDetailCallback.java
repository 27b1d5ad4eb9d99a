/*
 * Supplies the callbacks for a custom playlist's detail screen as one Function2 class whose kind
 * picks the branch in invoke; it mirrors the liked-list callbacks but numbers the kinds
 * differently. Kind 1 configures the BindingAdapter for the song list. It also creates kind 3 for
 * the download button and kind 0 for the more button, so those branches run per row with a view
 * holder and a position. Kind 2 fills in the empty-state view. Both per-row actions do nothing
 * while the activity's editMode flag is set.
 */
package app.background.tasks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import java.lang.reflect.Modifier;

import app.download.DownloadRepository;
import app.init.AppContextHolder;
import app.popup.SongOptionsPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.popupbase.BasePopup;
import popupsettings.ClassContext;

public final class PlaylistDetailCallback implements Function2 {
    /**
     * 0 opens the options popup, 1 sets up the list, 2 fills the empty view, and every other value
     * runs the download branch.
     */
    public final int kind;
    /**
     * Activity shared by every branch; its editMode flag gates both per-row actions.
     */
    public final CustomPlaylistDetailActivity activity;

    public PlaylistDetailCallback(CustomPlaylistDetailActivity customPlaylistDetailActivity, int i) {
        this.kind = i;
        this.activity = customPlaylistDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CustomPlaylistDetailActivity customPlaylistDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0 is the more-button handler that the setup branch registers for ivMore.
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                if (!customPlaylistDetailActivity.editMode) {
                    SongEntity entity = (SongEntity) bindingViewHolder.getModel();
                    ClassContext classContext = new ClassContext();
                    // Dragging and keyboard shifting are turned off and dismissal by back press or
                    // outside touch is turned on; the settings object is attached to the popup
                    // before show() is called.
                    classContext.enableDrag = false;
                    classContext.moveUpToKeyboard = false;
                    BasePopup popupBuilder = new SongOptionsPopup(bindingViewHolder.context, entity, false);
                    classContext.dismissOnBackPressed = Boolean.TRUE;
                    classContext.dismissOnTouchOutside = Boolean.TRUE;
                    popupBuilder.popupInfo = classContext;
                    popupBuilder.show();
                }
                return unit;
            case 1:
                BindingAdapter recyclerSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i3 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Stable ids are set during setup because RecyclerView.Adapter throws if this
                // changes once observers are registered.
                recyclerSetupScope.setHasStableIds(true);
                // The adapter keeps separate pools for interface and class model types, so the
                // SongEntity layout factory is registered in the pool matching how SongEntity is
                // declared.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    recyclerSetupScope.interfacePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutLambda(2, 0));
                } else {
                    recyclerSetupScope.typePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutLambda(2, 1));
                }
                // Every bound row is filled by PlaylistDetailConsumer's binding branch, which
                // reads this activity's edit state and new-song list.
                recyclerSetupScope.onBind = new PlaylistDetailConsumer(customPlaylistDetailActivity, 1);
                // The cvSelected tap goes to ListenerLambda, which receives the adapter as well as
                // the activity.
                recyclerSetupScope.onClick(R.id.cvSelected, new ListenerLambda(customPlaylistDetailActivity, recyclerSetupScope, 2));
                // Download maps to kind 3, which reaches the default branch, and the more button
                // maps to kind 0.
                recyclerSetupScope.onClick(R.id.downloadView, new PlaylistDetailCallback(customPlaylistDetailActivity, 3));
                recyclerSetupScope.onClick(R.id.ivMore, new PlaylistDetailCallback(customPlaylistDetailActivity, 0));
                return unit;
            case 2:
                View view = (View) obj;
                int i4 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                View findViewById = view.findViewById(R.id.ivEmpty);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                // Visibility 4 is INVISIBLE, which hides the empty icon but keeps its space, when
                // AppContextHolder.isEnabled() is true; otherwise 0 shows it.
                findViewById.setVisibility(AppContextHolder.isEnabled() ? 4 : 0);
                View view2 = (TextView) view.findViewById(R.id.clickView);
                if (AppContextHolder.isEnabled()) {
                    // The click view's background is swapped only in the enabled state.
                    view2.setBackgroundResource(2131231341);
                }
                Intrinsics.checkNotNull(view2);
                // The code 5 is passed through to ClickListener with the view and the activity;
                // the liked-list screen uses code 14.
                view2.setOnClickListener(new ClickListener(view2, 5, customPlaylistDetailActivity));
                return unit;
            default:
                // Kind 3, and any other unlisted kind, is the download handler for the tapped row.
                BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i5 = CustomPlaylistDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customPlaylistDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                // Ignored while editMode is set; otherwise the bound model is passed to
                // DownloadRepository with the flag value 6.
                if (!customPlaylistDetailActivity.editMode) {
                    DownloadRepository.startDownloadWithFlags((SongEntity) bindingViewHolder2.getModel(), 6);
                }
                return unit;
        }
    }
}
