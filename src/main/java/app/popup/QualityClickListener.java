/*
 * Handles the four controls of a DownloadQualityPopup, chosen by actionId: 0 selects quality 2, 1
 * selects quality 1, 2 saves the current quality and finishes, and any other value dismisses. Each
 * branch first applies isClickAllowed to the time held in the source view's tag, then calls
 * ErrorLogger.logClick before acting. The save branch writes popup.quality to the cellular or wifi
 * preference, depending on whether the active network is metered. It then logs a matching
 * analytics event, runs the popup's block and dismisses.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.ErrorLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.init.AppContextHolder;

public final class QualityClickListener implements View.OnClickListener {
    public final int actionId;
    public final View sourceView;
    public final DownloadQualityPopup popup;

    public QualityClickListener(View view, DownloadQualityPopup pop, int actionId) {
        this.actionId = actionId;
        this.sourceView = view;
        this.popup = pop;
    }

    @Override
    public final void onClick(View view) {
        DownloadQualityPopup popup;
        long currentTimeMillis;
        View targetView;
        Long l;
        Object tag;
        KProperty[] properties;
        Bundle bundle;
        String bundleText;
        int quality;
        Function0 block;
        switch (this.actionId) {
            case 0:
                popup = this.popup;
                currentTimeMillis = System.currentTimeMillis();
                targetView = this.sourceView;
                tag = targetView.getTag();
                // A tag that is not a Long becomes null, which isClickAllowed treats as time 0.
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }

                if (isClickAllowed(currentTimeMillis, l)) {
                    ErrorLogger.logClick(currentTimeMillis, targetView, view);

                    // This only restyles and records the choice; nothing is saved until the save
                    // control is tapped.
                    popup.selectQuality(2);
                    return;
                }

                return;
            case 1:
                popup = this.popup;
                currentTimeMillis = System.currentTimeMillis();
                targetView = this.sourceView;
                tag = targetView.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }

                if (isClickAllowed(currentTimeMillis, l)) {
                    ErrorLogger.logClick(currentTimeMillis, targetView, view);

                    popup.selectQuality(1);
                    return;
                }

                return;
            case 2:
                popup = this.popup;
                currentTimeMillis = System.currentTimeMillis();
                targetView = this.sourceView;
                tag = targetView.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }
                if (isClickAllowed(currentTimeMillis, l)) {
                    ErrorLogger.logClick(currentTimeMillis, targetView, view);

                    popup.getClass();
                    // The chosen quality is stored separately for cellular and wifi.
                    if (AppContextHolder.getConnectivityManager().isActiveNetworkMetered()) {
                        PreferenceStore store = PreferenceStore.instance;
                        // quality is 1 or 2 once setupViews has run, because it always preselects
                        // one of them.
                        quality = popup.quality;
                        store.getClass();
                        properties = PreferenceStore.propertyDelegates;
                        // The stored value is the level taken directly from popup.quality, boxed
                        // to Integer for the delegate.
                        PreferenceStore.cellularDownloadQuality.setValue(store, properties[42], (Integer) quality);
                        try {
                            bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                            // Level 2 is reported as HQ; any other value, including 1, is reported
                            // as SQ.
                            if (popup.quality == 2) {
                                bundleText = "HQ";
                            } else {
                                bundleText = "SQ";
                            }

                            bundle.putString("type", bundleText);

                            // The event name carries the network type, so cellular and wifi
                            // choices are counted separately.
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("cellular_quality", bundle);

                            bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");

                            Log.i("logEvent", "cellular_quality   " + StringsKt.replace(bundleText, "Bundle", "", false));

                        } catch (Exception e2) {
                            // A logging failure is only recorded, so the preference write above
                            // stands and block still runs.
                            ErrorLogger.logError(e2, new StringBuilder("error: "), "logEvent");
                        }
                    } else {
                        PreferenceStore store = PreferenceStore.instance;
                        quality = popup.quality;
                        store.getClass();
                        properties = PreferenceStore.propertyDelegates;
                        PreferenceStore.wifiDownloadQuality.setValue(store, properties[41], (Integer) quality);
                        try {
                            bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                            if (popup.quality == 2) {
                                bundleText = "HQ";
                            } else {
                                bundleText = "SQ";
                            }

                            bundle.putString("type", bundleText);
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("wifi_quality", bundle);

                            bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");

                            Log.i("logEvent", "wifi_quality   " + StringsKt.replace(bundleText, "Bundle", "", false));

                        } catch (Exception e3) {
                            ErrorLogger.logError(e3, new StringBuilder("error: "), "logEvent");
                        }
                    }

                    // block runs only after the preference has been written, whichever network
                    // branch was taken.
                    block = popup.getBlock();

                    block.invoke();
                    // dismiss comes last, so if block throws, the popup stays open.
                    popup.dismiss();
                    return;
                }

                return;
            // Any actionId other than 0 to 2, including the close control's 3, dismisses without
            // saving.
            default:
                popup = this.popup;
                currentTimeMillis = System.currentTimeMillis();
                targetView = this.sourceView;
                tag = targetView.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }
                if (isClickAllowed(currentTimeMillis, l)) {
                    ErrorLogger.logClick(currentTimeMillis, targetView, view);

                    popup.dismiss();
                    return;
                }

                return;
        }
    }

    // True when more than 800 ms have passed since the last accepted tap.
    static boolean isClickAllowed(long j, Long l) {
        long j2;

        // A null time counts as 0, so with epoch-millisecond clock values the first tap passes;
        // with l at 2000, a tap at 2800 gives 800 and is refused, while one at 2801 is allowed.
        if (l != null) {
            j2 = (long) l;
        } else {
            j2 = 0L;
        }
        if (j - j2 > 800L) {
            return true;
        }

        return false;
    }
}
