/*
 * Bottom popup asking whether to download a given number of songs. setupViews formats the count
 * fixed at construction into the title. It gives the no and yes buttons DownloadAllClickListener
 * instances with actionIds 0 and 1, which dismiss the popup or set confirmed and run onConfirm.
 */
package app.popup;

import android.content.Context;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopDownloadAllBinding;

import kotlin.jvm.internal.Intrinsics;
import popupbase.BottomPopupBase;
import app.background.tasks.Action;

public final class DownloadAllPopup extends BottomPopupBase {
    /**
     * Set to true by the yes button's listener and never reset in this class.
     */
    public boolean confirmed;
    public final int songCount;
    /**
     * Assigned by callers before the yes button is tapped; if still null, a confirmation only sets
     * confirmed.
     */
    public Action onConfirm;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_all;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    public final void setConfirmed(boolean z) {
        this.confirmed = z;
    }

    public DownloadAllPopup(Context context, int i) {
        super(context);
        this.songCount = i;
    }

    public PopDownloadAllBinding binding;

    @Override
    public final void setupViews() {
        this.binding = PopDownloadAllBinding.bind(getPopupImplView());

        PopDownloadAllBinding b = this.binding;

        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }

        // The count is boxed and passed as the format argument of the confirm_download_all string.
        b.title.setText(
                getContext().getString(
                        R.string.confirm_download_all,
                        Integer.valueOf(this.songCount)));

        PopDownloadAllBinding b2 = this.binding;

        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        DownloadAllClickListener downloadAllClickListener = new DownloadAllClickListener(
                b2.tvNo,
                this,
                0);

        b2.tvNo.setOnClickListener(downloadAllClickListener);

        PopDownloadAllBinding b3 = this.binding;

        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }

        DownloadAllClickListener b4 = new DownloadAllClickListener(
                b3.tvYes,
                this,
                1);

        b3.tvYes.setOnClickListener(b4);
    }
}
