/*
 * Handles taps on a three-tab local bar in the same way as the bottom tabs, but logs no analytics.
 * A tap counts only if more than 800 ms have passed since the Long kept in the tab view's tag. It
 * then passes the time to CommonUtils.recordClick, gives the tab index to the bar's checked
 * listener and highlights the tapped TextView. Index 0 and 1 report themselves, and any other
 * index reports 2.
 */
package app.guide;

import android.view.View;
import android.widget.TextView;

import com.raldeza.player.ui.view.LocalTabView;

import common.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalTabClickListener implements View.OnClickListener {
    /**
     * Picks the reported position; any value other than 0 and 1 reports 2.
     */
    public final int index;
    public final View tabView;
    public final LocalTabView localTabBar;

    public LocalTabClickListener(View tab, LocalTabView bar, int i) {
        this.index = i;
        this.tabView = tab;
        this.localTabBar = bar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long lastClick;
        Long lastClick2;
        Long lastClick3;
        int i = this.index;
        LocalTabView localTabView = this.localTabBar;
        View tab = this.tabView;
        switch (i) {
            case 0:
                long now = System.currentTimeMillis();
                Object tag = tab.getTag();
                // A tag that is not a Long counts as time 0, so the first tap on a tab passes the
                // check.
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                // ignore taps that come within 800 ms of the previous one
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The tag is only read here and never written, so the 800 ms window depends on
                    // what recordClick stores on the tab.
                    CommonUtils.recordClick(now, tab, view);
                    Function1 callback1 = localTabView.checkedListener;
                    // An unset checkedListener makes the Kotlin intrinsic throw
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (callback1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
                        throw null;
                    }
                    callback1.invoke(0);
                    // The tapped view is cast to TextView here, so the listener has to be attached
                    // to a TextView.
                    localTabView.highlightTab((TextView) view);
                    // The accepted path and the dropped path both leave the switch, so a dropped
                    // tap changes nothing.
                    break;
                }
                break;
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
                    Function1 callback12 = localTabView.checkedListener;
                    if (callback12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
                        throw null;
                    }
                    callback12.invoke(1);
                    localTabView.highlightTab((TextView) view);
                    break;
                }
                break;
            // Any index besides 0 and 1 lands here and reports position 2.
            default:
                long now3 = System.currentTimeMillis();
                Object tag3 = tab.getTag();
                if (tag3 instanceof Long) {
                    lastClick3 = (Long) tag3;
                } else {
                    lastClick3 = null;
                }
                if (now3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    CommonUtils.recordClick(now3, tab, view);
                    Function1 callback13 = localTabView.checkedListener;
                    if (callback13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
                        throw null;
                    }
                    callback13.invoke(2);
                    localTabView.highlightTab((TextView) view);
                    break;
                }
                break;
        }
    }
}
