/*
 * Supplies the callbacks for the liked-songs screen as one Function2 class whose integer kind
 * picks the branch that invoke runs, with every branch acting on the same LikedListActivity. Kind
 * 1 configures the song list's BindingAdapter. It also creates the kind 2 and kind 3 instances as
 * click handlers for the download and more buttons, so those two branches run per row with a view
 * holder and a position. Kind 0 fills in the empty-state view. The download and options branches
 * do nothing while the activity's isEditMode flag is set.
 */
package app.background.tasks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.LikedListActivity;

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

public final class LikedListCallback implements Function2 {
    /**
     * Selects the branch of invoke; 0, 1 and 2 have their own cases and every other value falls
     * through to the options-popup branch.
     */
    public final int kind;
    /**
     * Activity shared by every branch; its isEditMode flag gates both per-row actions.
     */
    public final LikedListActivity activity;

    public LikedListCallback(LikedListActivity likedListActivity, int i) {
        this.kind = i;
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LikedListActivity likedListActivity = this.activity;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                int i = LikedListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                View findViewById = view.findViewById(R.id.ivEmpty);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                // Visibility 4 is INVISIBLE, which hides the empty icon but keeps its layout
                // space, when AppContextHolder.isEnabled() is true; otherwise 0 shows it.
                findViewById.setVisibility(AppContextHolder.isEnabled() ? 4 : 0);
                View view2 = (TextView) view.findViewById(R.id.clickView);
                if (AppContextHolder.isEnabled()) {
                    // The click view's background is swapped only in the enabled state; otherwise
                    // the layout's own background stays.
                    view2.setBackgroundResource(2131231341);
                }
                Intrinsics.checkNotNull(view2);
                // The code 14 is passed through to ClickListener together with the view and the
                // activity; the playlist screen builds the same listener with code 5.
                view2.setOnClickListener(new ClickListener(view2, 14, likedListActivity));
                return unit;
            case 1:
                BindingAdapter recyclerSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i2 = LikedListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Stable ids are set here during setup because RecyclerView.Adapter throws if this
                // is changed once observers are registered.
                recyclerSetupScope.setHasStableIds(true);
                // The adapter keeps separate pools for interface and class model types, so the
                // SongEntity layout factory goes into the pool that matches how SongEntity is
                // declared.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    recyclerSetupScope.interfacePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutLambda(2, 6));
                } else {
                    recyclerSetupScope.typePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutLambda(2, 7));
                }
                recyclerSetupScope.onBind = new LikedListCallback2(likedListActivity, 1);
                // The cvSelected tap goes to ListenerLambda, which receives the adapter as well as
                // the activity.
                recyclerSetupScope.onClick(R.id.cvSelected, new ListenerLambda(likedListActivity, recyclerSetupScope, 4));
                // These two instances run the kind 2 and kind 3 branches below when a row's
                // download or more button is tapped.
                recyclerSetupScope.onClick(R.id.downloadView, new LikedListCallback(likedListActivity, 2));
                recyclerSetupScope.onClick(R.id.ivMore, new LikedListCallback(likedListActivity, 3));
                return unit;
            case 2:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i3 = LikedListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                // Taps are ignored while isEditMode is set; otherwise the tapped row's bound model
                // is passed to DownloadRepository with the flag value 6.
                if (!likedListActivity.isEditMode) {
                    DownloadRepository.startDownloadWithFlags((SongEntity) bindingViewHolder.getModel(), 6);
                }
                return unit;
            default:
                // Kind 3, and any other unlisted kind, opens the song options popup for the tapped
                // row.
                BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i4 = LikedListActivity.SOURCE_NONE;
                Intrinsics.checkNotNullParameter(likedListActivity, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                if (!likedListActivity.isEditMode) {
                    SongEntity entity = (SongEntity) bindingViewHolder2.getModel();
                    ClassContext classContext = new ClassContext();
                    // Dragging and keyboard shifting are turned off and dismissal by back press or
                    // outside touch is turned on; this settings object is attached to the popup
                    // before show() is called.
                    classContext.enableDrag = false;
                    classContext.moveUpToKeyboard = false;
                    BasePopup popupBuilder = new SongOptionsPopup(bindingViewHolder2.context, entity, false);
                    classContext.dismissOnBackPressed = Boolean.TRUE;
                    classContext.dismissOnTouchOutside = Boolean.TRUE;
                    popupBuilder.popupInfo = classContext;
                    popupBuilder.show();
                }
                return unit;
        }
    }
}
