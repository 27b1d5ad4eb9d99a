/*
 * Handles taps on a three-tab bottom bar. Each listener is built with a tab index, the tab view
 * whose tag holds the last tap time, and the bar. A tap counts only when more than 800 ms have
 * passed since that stored time. It then passes the time to CommonUtils.recordClick, tells the
 * bar's checked listener which position was chosen, highlights the tapped TextView, and logs a
 * tab_button analytics event naming the tab. Index 0 reports discovery, 1 reports search, and any
 * other index reports library at position 2.
 */
package app.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.view.BottomTabView;

import app.config.DeviceInfo;
import app.init.AppContextHolder;

import common.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BottomTabClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 report themselves, and every other value behaves as
     * tab 2.
     */
    public final int index;
    /**
     * Its tag is read as a Long holding the last accepted tap time; no tag, or a tag of any other
     * type, counts as no earlier tap.
     */
    public final View tabView;
    public final BottomTabView tabBar;

    public BottomTabClickListener(View tab, BottomTabView bar, int i) {
        this.index = i;
        this.tabView = tab;
        this.tabBar = bar;
    }

    /**
     * The tapped view is cast to TextView for highlighting, so a listener attached to any other
     * view type throws ClassCastException once a tap passes the time check.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long lastClick;
        Long lastClick2;
        int i = this.index;
        BottomTabView bottomTabView = this.tabBar;
        View tab = this.tabView;
        switch (i) {
            case 0:
                long now = System.currentTimeMillis();
                Object tag = tab.getTag();
                // A missing or non-Long tag falls back to 0, so the first tap passes: now minus 0
                // is far above 800.
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                // ignore taps that come within 800 ms of the previous one
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // This listener only reads the tag and never writes it, so the next tap's 800
                    // ms check depends on what recordClick stores there.
                    CommonUtils.recordClick(now, tab, view);
                    Function1 listener = bottomTabView.checkedListener;
                    // If the bar's checked listener was never set, the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached; the bar must get its listener before any tab is tapped.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
                        throw null;
                    }
                    // The chosen position is reported before the highlight and before analytics
                    // run.
                    listener.invoke(0);
                    bottomTabView.highlightTab((TextView) view);
                    // Analytics has its own try block, so a failure there is only logged through
                    // CommonUtils.logError and does not undo the tab switch already made.
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = DeviceInfo.enabled;
                        // The event bundle holds two strings: device from DeviceInfo.describe, and
                        // button with the tab's name.
                        bundle.putString("device", DeviceInfo.describe(AppContextHolder.getContext()));
                        bundle.putString("button", "discovery");
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("tab_button", bundle);
                        String bundleText = String.valueOf(bundle);
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        // The same bundle is written to logcat with the word Bundle removed from
                        // its text, e.g. Bundle[{...}] becomes [{...}].
                        Log.i("logEvent", "tab_button   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        CommonUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            // Same steps as case 0, but this branch reports position 1 and the button name search.
            case 1:
                long now2 = System.currentTimeMillis();
                Object tag2 = tab.getTag();
                if (tag2 instanceof Long) {
                    lastClick2 = (Long) tag2;
                } else {
                    lastClick2 = null;
                }
                if (now2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    CommonUtils.recordClick(now2, tab, view);
                    Function1 listener2 = bottomTabView.checkedListener;
                    if (listener2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
                        throw null;
                    }
                    listener2.invoke(1);
                    bottomTabView.highlightTab((TextView) view);
                    try {
                        Bundle bundle2 = new Bundle();
                        boolean enabled2 = DeviceInfo.enabled;
                        bundle2.putString("device", DeviceInfo.describe(AppContextHolder.getContext()));
                        bundle2.putString("button", "search");
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("tab_button", bundle2);
                        String bundleText2 = String.valueOf(bundle2);
                        Intrinsics.checkNotNullExpressionValue(bundleText2, "toString(...)");
                        Log.i("logEvent", "tab_button   ".concat(StringsKt.replace(bundleText2, "Bundle", "", false)));
                    } catch (Exception e) {
                        CommonUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            // Any index other than 0 or 1 lands here and reports position 2 with the button name
            // library, so an out-of-range index still acts as the third tab.
            default:
                long now3 = System.currentTimeMillis();
                Object tag3 = tab.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (now3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    CommonUtils.recordClick(now3, tab, view);
                    Function1 listener3 = bottomTabView.checkedListener;
                    if (listener3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
                        throw null;
                    }
                    listener3.invoke(2);
                    bottomTabView.highlightTab((TextView) view);
                    try {
                        Bundle bundle3 = new Bundle();
                        boolean enabled3 = DeviceInfo.enabled;
                        bundle3.putString("device", DeviceInfo.describe(AppContextHolder.getContext()));
                        bundle3.putString("button", "library");
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("tab_button", bundle3);
                        String bundleText3 = String.valueOf(bundle3);
                        Intrinsics.checkNotNullExpressionValue(bundleText3, "toString(...)");
                        Log.i("logEvent", "tab_button   ".concat(StringsKt.replace(bundleText3, "Bundle", "", false)));
                    } catch (Exception e) {
                        CommonUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
        }
    }
}
