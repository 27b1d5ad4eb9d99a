/*
 * Shows a delete confirmation popup built from the pop_delete layout. setupViews binds the layout
 * and hooks the cancel and delete buttons to ThrottledClickListener instances keyed 4 and 5, with
 * this popup as target. Under the dark theme it also swaps the delete button's background. The
 * remove and title methods pass this popup and their argument to DeletePopupUpdates launchers. The
 * constructor's listener and the later removeListener are simply kept in fields.
 */
package app.popup;

import app.offline.ThrottledClickListener;

import android.content.Context;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopDeleteBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import popupbase.PopupBase;
import app.init.AppContextHolder;

public final class DeletePopup extends PopupBase {
    public static final int listenerKey = 0;
    public final Function0 listener;
    public PopDeleteBinding binding;
    public Function0 removeListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_delete;
    }

    /**
     * The callback is stored unchanged in listener; removeListener stays null until
     * setRemoveListener is called.
     */
    public DeletePopup(Context context, Function0 callback) {
        super(context);
        this.listener = callback;

    }

    @Override
    public final void setupViews() {
        this.binding = PopDeleteBinding.bind(getPopupImplView());

        PopDeleteBinding binding = this.binding;

        // binding was assigned just above, so this only guards the field; the helper throws when
        // it runs, so the throw after it is not reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }

        ThrottledClickListener throttledClickListener = new ThrottledClickListener(
                binding.tvCancel,
                this,
                4);
        binding.tvCancel.setOnClickListener(throttledClickListener);

        PopDeleteBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }

        ThrottledClickListener throttledClickListener2 = new ThrottledClickListener(
                binding2.tvDelete,
                this,
                5);
        binding2.tvDelete.setOnClickListener(throttledClickListener2);

        // Only the dark theme replaces the delete button's background; otherwise the layout's own
        // background stays.
        if (AppContextHolder.isDarkTheme()) {
            PopDeleteBinding binding3 = this.binding;

            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }

            binding3.tvDelete.setBackgroundResource(
                    R.drawable.sl_delete_btn_gradient_bg);
        }
    }

    public final void setRemoveListener(Function0 callback) {
        this.removeListener = callback;
    }

    public final void removeSong(String str) {
        DeletePopupUpdates.launchDeleteTitle(this, str);
    }

    public final void removePlaylist(String str) {
        DeletePopupUpdates.launchDeleteContent(this, str);
    }

    public final void removeAt(final int i) {
        DeletePopupUpdates.launchCountTitle(this, i);
    }

    public final void showTitle(String str) {
        // A null title throws NullPointerException here before anything is launched.
        Intrinsics.checkNotNullParameter(str, "title");
        DeletePopupUpdates.launchStringTitle(this, str);
    }
}
