/*
 * Handles taps on a discovery image: after an 800 ms debounce kept in the image's tag, it opens
 * one of two chart screens and then reports the tap to Firebase Analytics with the device string.
 * The action chosen at construction picks the screen and the event name: 0 opens
 * ChartArtistActivity and logs discovery_artists, and any other value opens ChartSongActivity and
 * logs discovery_charts. The activity is started before the analytics block, so an error while
 * logging is caught and sent to ErrorLogger without undoing the navigation.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.ChartSongActivity;

import app.common.ErrorLogger;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DiscoveryClickListener implements View.OnClickListener {
    /**
     * Chosen per instance; only 0 is special, and every other value takes the default branch.
     */
    public final int action;
    /**
     * The debounce timestamp is read from and written to this view's tag, not the clicked view
     * passed to onClick.
     */
    public final ImageFilterView view;
    public final DiscoveryFragment host;

    public DiscoveryClickListener(ImageFilterView image_filter_view, DiscoveryFragment discovery_fragment, int action) {
        this.action = action;
        this.view = image_filter_view;
        this.host = discovery_fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryFragment discoveryFragment = this.host;
        View view2 = this.view;
        switch (this.action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = view2.getTag();
                Long lValueOf = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, so the first tap passes; with a stored
                // tag of 10000, a tap at 10500 (gap 500) is dropped and one at 10801 (gap 801)
                // goes through.
                if (currentTimeMillis - (lValueOf != null ? lValueOf.longValue() : 0L) > 800) {
                    // Stored before navigating, so a second tap within 800 ms is ignored even
                    // while the new screen is opening.
                    view2.setTag(Long.valueOf(currentTimeMillis));
                    // Throws if the framework hands in a null clicked view.
                    Intrinsics.checkNotNull(view);
                    // requireContext throws if the fragment is not attached, so the tap must
                    // arrive while the fragment is attached.
                    Context contextL = discoveryFragment.requireContext();
                    contextL.startActivity(new Intent(contextL, (Class<?>) ChartArtistActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("discovery_artists", bundle);
                        String string = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        // Logs the event name followed by the bundle text with the word Bundle
                        // removed.
                        Log.i("logEvent", "discovery_artists   ".concat(StringsKt.replace(string, "Bundle", "", false)));
                        break;
                    } catch (Exception e2) {
                        // Any exception from analytics is reported here and swallowed; the
                        // activity has already been started.
                        ErrorLogger.logError(e2, new StringBuilder("error: "), "logEvent");
                        break;
                    }
                }
                break;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = view2.getTag();
                Long lValueOf2 = tag2 instanceof Long ? (Long) tag2 : null;
                // Same 800 ms debounce as case 0, using the same tag on the same view.
                if (currentTimeMillis2 - (lValueOf2 != null ? lValueOf2.longValue() : 0L) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    Context contextL2 = discoveryFragment.requireContext();
                    contextL2.startActivity(new Intent(contextL2, (Class<?>) ChartSongActivity.class));
                    try {
                        Bundle bundle2 = new Bundle();
                        boolean initialized2 = DeviceInfo.initialized;
                        bundle2.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("discovery_charts", bundle2);
                        String string2 = bundle2.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                        Log.i("logEvent", "discovery_charts   ".concat(StringsKt.replace(string2, "Bundle", "", false)));
                        break;
                    } catch (Exception e3) {
                        ErrorLogger.logError(e3, new StringBuilder("error: "), "logEvent");
                        break;
                    }
                }
                break;
        }
    }
}
