/*
 * Bottom popup for choosing a download quality; it shows used and total storage and recommends a
 * level from the free space. setupViews measures storage, fills the bar and text, and preselects
 * quality 2 or 1. It then wires four QualityClickListener instances and picks a cellular or wifi
 * title from whether the active network is metered. selectQuality restyles the two option views
 * and records the choice in quality, which the save listener reads before running block.
 * selectQuality reads binding, so it must run only after setupViews has bound the layout.
 */
package app.popup;

import android.graphics.Color;
import android.os.StatFs;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopDownloadQualityBinding;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import popupbase.BottomPopupBase;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import units.DpUtils;
import views.ViewUtils;
import app.init.AppContextHolder;

public final class DownloadQualityPopup extends BottomPopupBase {
    /**
     * Run by the save control's listener after the quality preference is written; the popup is
     * dismissed afterwards.
     */
    public final Function0 block;
    public PopDownloadQualityBinding binding;

    /**
     * 0 until setupViews preselects a level; afterwards only selectQuality writes it, and only as
     * 1 or 2.
     */
    public int quality;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_quality;
    }

    @Override
    public final void onPopupDismissed() {
    }

    public final Function0 getBlock() {
        return this.block;
    }

    public DownloadQualityPopup(
            FragmentActivity context,
            Function0 callback) {
        super(context);

        this.block = callback;
    }

    @Override
    public final void setupViews() {

        this.binding = PopDownloadQualityBinding.bind(getPopupImplView());

        // Storage figures come from this fixed shared-storage path, not from the app's own
        // directories.
        StatFs statFs = new StatFs("/storage/emulated/0");

        // Sizes below are in GiB.
        double d = statFs.getAvailableBytes() / Math.pow(1024.0, 3.0);

        double d2 = statFs.getTotalBytes() /
                Math.pow(1024.0, 3.0);

        // Used space is total minus available, in GiB: with 64 GiB total and 10 GiB free, d2 is 64
        // and d3 is 54.
        double d3 = d2 -
                (statFs.getAvailableBytes() / Math.pow(1024.0, 3.0));

        PopDownloadQualityBinding b = this.binding;

        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bar counts thousandths of a GiB so the int range keeps three decimals: 64 GiB gives
        // a max of 64000 and 54 GiB used gives progress 54000.
        b.progressBar.setMax((int) (d2 * 1000));

        PopDownloadQualityBinding b2 = this.binding;

        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.progressBar.setProgress((int) (d3 * 1000));

        Object[] objArr = {Double.valueOf(d2)};
        // Both figures are formatted to two decimals in the default locale, so the example text
        // reads 54.00GB/64.00GB followed by the available string.
        String str = String.format("%.2f", Arrays.copyOf(objArr, objArr.length));

        Object[] objArr2 = {Double.valueOf(d3)};
        String options = String.format("%.2f", Arrays.copyOf(objArr2, objArr2.length));

        PopDownloadQualityBinding b3 = this.binding;

        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b3.tvStorage.setText(options + "GB/" + str + "GB " + getContext().getString(R.string.available));

        // More than 3 GiB free marks suggest1 and preselects quality 2; exactly 3 GiB or less
        // marks suggest2 and preselects quality 1.
        if (d > 3.0d) {
            PopDownloadQualityBinding binding10 = this.binding;

            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView suggest1 = binding10.suggest1;
            Intrinsics.checkNotNullExpressionValue(suggest1, "suggest1");
            ViewUtils.show(suggest1);

            selectQuality(2);
        } else {
            PopDownloadQualityBinding b4 = this.binding;

            if (b4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView suggest2 = b4.suggest2;
            Intrinsics.checkNotNullExpressionValue(suggest2, "suggest2");
            ViewUtils.show(suggest2);

            selectQuality(1);
        }
        PopDownloadQualityBinding b6 = this.binding;
        if (b6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // actionIds 0 to 3 map to choosing quality 2, choosing quality 1, saving and closing, as
        // QualityClickListener handles them.
        QualityClickListener highClickListener = new QualityClickListener(b6.highView, this, 0);
        b6.highView.setOnClickListener(highClickListener);

        PopDownloadQualityBinding b7 = this.binding;
        if (b7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QualityClickListener standardClick = new QualityClickListener(b7.standardView, this, 1);
        b7.standardView.setOnClickListener(standardClick);

        PopDownloadQualityBinding b5 = this.binding;
        if (b5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QualityClickListener qualityClick = new QualityClickListener(b5.tvCreate, this, 2);
        b5.tvCreate.setOnClickListener(qualityClick);

        PopDownloadQualityBinding b8 = this.binding;
        if (b8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QualityClickListener closeClick = new QualityClickListener(b8.ivClose, this, 3);
        b8.ivClose.setOnClickListener(closeClick);

        // The title reflects the network type when the popup opens; the save listener checks
        // metering again at the moment of the tap.
        if (AppContextHolder.getConnectivityManager().isActiveNetworkMetered()) {

            PopDownloadQualityBinding b9 = this.binding;
            if (b9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b9.title.setText(getContext().getString(R.string.download_quality_cellular));

            return;
        }
        PopDownloadQualityBinding b10 = this.binding;

        if (b10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b10.title.setText(getContext().getString(R.string.download_quality));
    }

    /**
     * Accepts only 1 and 2; any other value returns before touching binding or quality. Each
     * branch gives the chosen view a 2 dp stroke, a dark fill and the three-colour gradient,
     * flattens the other view to a plain solid fill, sets the tvSubscribe text and records the
     * level.
     */
    public final void selectQuality(int i) {
        if (i != 1) {
            if (i != 2) {
                return;
            }

            PopDownloadQualityBinding b = this.binding;

            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder =
                    b.standardView.getShapeDrawableBuilder();

            // Clearing gradientColors and strokeColor before apply removes the highlight left by a
            // previous selection, so switching levels leaves only one view highlighted.
            shapeDrawableBuilder.gradientColors = null;

            PopDownloadQualityBinding b2 = this.binding;

            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder2 =
                    b2.standardView.getShapeDrawableBuilder();

            shapeDrawableBuilder2.solidColor = Color.parseColor("#3D3D3D");
            shapeDrawableBuilder2.strokeColor = null;
            shapeDrawableBuilder2.apply();

            PopDownloadQualityBinding b4 = this.binding;

            if (b4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder3 = b4.highView.getShapeDrawableBuilder();
            // highView gets the same stroke width, fill and gradient that the other branch gives
            // standardView.
            shapeDrawableBuilder3.strokeWidth = (int) DpUtils.dpToPx(2, 1);
            shapeDrawableBuilder3.solidColor = Color.parseColor("#1B1B1B");
            shapeDrawableBuilder3.strokeColor = null;

            shapeDrawableBuilder3.gradientColors = new int[]{Color.parseColor("#FFF126B8"),
                    Color.parseColor("#FF8933FF"),
                    Color.parseColor("#FF4333FF")};
            shapeDrawableBuilder3.apply();

            PopDownloadQualityBinding binding10 = this.binding;

            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Level 2 labels the action with the subscribe string; level 1 uses the watch_ads
            // string.
            binding10.tvSubscribe.setText(getContext().getString(R.string.subscribe));
            this.quality = 2;
            return;
        }

        // Reached only when i is 1: the mirror of the branch above, with highView flattened and
        // standardView highlighted.
        PopDownloadQualityBinding b3 = this.binding;

        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeDrawableBuilder shapeDrawableBuilder4 = b3.highView.getShapeDrawableBuilder();
        shapeDrawableBuilder4.gradientColors = null;

        PopDownloadQualityBinding b5 = this.binding;

        if (b5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeDrawableBuilder b6 = b5.highView.getShapeDrawableBuilder();
        b6.solidColor = Color.parseColor("#3D3D3D");
        b6.strokeColor = null;
        b6.apply();

        PopDownloadQualityBinding b7 = this.binding;
        if (b7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeDrawableBuilder b8 = b7.standardView.getShapeDrawableBuilder();
        b8.solidColor = Color.parseColor("#1B1B1B");
        b8.strokeColor = null;
        b8.strokeWidth = (int) DpUtils.dpToPx(2, 1);
        b8.gradientColors = new int[]{Color.parseColor("#FFF126B8"),
                Color.parseColor("#FF8933FF"),
                Color.parseColor("#FF4333FF")};
        b8.apply();

        PopDownloadQualityBinding b9 = this.binding;
        if (b9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b9.tvSubscribe.setText(getContext().getString(R.string.watch_ads));
        this.quality = 1;
    }
}
