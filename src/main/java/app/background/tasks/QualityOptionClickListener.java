/*
 * Writes the stored download quality when one of four options on the download quality screen is
 * tapped. Modes 0 and 1 set the Wi-Fi value to 2 and 1, while mode 2 and any other mode set the
 * cellular value to 2 and 1. Each branch keeps the time of its last accepted click in the layout's
 * tag and drops clicks within 800 ms of it. After writing, it calls the activity's Wi-Fi or
 * cellular update with whether the stored value differed from the chosen one.
 */
package app.background.tasks;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.ui.act.DownloadQualityActivity;

import app.charts.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final ShapeConstraintLayout layout;
    public final DownloadQualityActivity activity;

    /**
     * mode picks both the setting and the value, so each option layout needs its own listener with
     * its own mode.
     */
    public QualityOptionClickListener(ShapeConstraintLayout shapeConstraintLayout, DownloadQualityActivity downloadQualityActivity, int i) {

        this.mode = i;
        this.layout = shapeConstraintLayout;
        this.activity = downloadQualityActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.layout.getTag();
                // A tag that is missing or not a Long counts as 0, so the first click passes.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // ignore clicks that follow the previous one within 800 ms
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    // The tag is written before the setting, so a second tap within 800 ms is
                    // dropped even if the steps below throw.
                    this.layout.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    DownloadQualityActivity downloadQualityActivity = this.activity;
                    PreferenceStore store = PreferenceStore.INSTANCE;
                    // Read before the write below; in the other order it would compare the new
                    // value with itself and always be false. Example: stored 1 and this option
                    // stores 2, so changed is true; with 2 already stored, changed is false.
                    boolean changed = store.getWifiDownloadQuality2() != 2;
                    // The delegate's setValue takes the property descriptor it serves; slot 41
                    // goes with the Wi-Fi delegate in both Wi-Fi branches.
                    KProperty property = PreferenceStore.delegatedProperties[41];
                    Integer quality = 2;
                    PreferenceStore.wifiQualityDelegate.setValue(store, property, quality);
                    // Called even when nothing changed, with false in that case.
                    downloadQualityActivity.updateWifiQuality(changed);
                    return;
                }
                return;
            }
            case 1: {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.layout.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    this.layout.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    DownloadQualityActivity downloadQualityActivity2 = this.activity;
                    PreferenceStore store = PreferenceStore.INSTANCE;
                    // Same check as above, this time against the value 1.
                    boolean changed = store.getWifiDownloadQuality2() != 1;
                    KProperty property = PreferenceStore.delegatedProperties[41];
                    Integer quality = 1;
                    PreferenceStore.wifiQualityDelegate.setValue(store, property, quality);
                    downloadQualityActivity2.updateWifiQuality(changed);
                    return;
                }
                return;
            }
            case 2: {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.layout.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    this.layout.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    DownloadQualityActivity downloadQualityActivity3 = this.activity;
                    PreferenceStore store = PreferenceStore.INSTANCE;
                    // Compares against the cellular value, not the Wi-Fi value read in the first
                    // two branches.
                    boolean changed = store.getCellularDownloadQuality2() != 2;
                    // Slot 42 pairs with the cellular delegate in both cellular branches; using
                    // slot 41 here would pass the Wi-Fi descriptor.
                    KProperty property = PreferenceStore.delegatedProperties[42];
                    Integer quality = 2;
                    PreferenceStore.cellularQualityDelegate.setValue(store, property, quality);
                    downloadQualityActivity3.updateCellularQuality(changed);
                    return;
                }
                return;
            }
            default: {
                // Reached for mode 3 and any other value, and every one of them stores cellular
                // quality 1.
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.layout.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    this.layout.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    DownloadQualityActivity downloadQualityActivity4 = this.activity;
                    PreferenceStore store = PreferenceStore.INSTANCE;
                    boolean changed = store.getCellularDownloadQuality2() != 1;
                    KProperty property = PreferenceStore.delegatedProperties[42];
                    Integer quality = 1;
                    PreferenceStore.cellularQualityDelegate.setValue(store, property, quality);
                    downloadQualityActivity4.updateCellularQuality(changed);
                    return;
                }
                return;
            }
        }
    }
}
