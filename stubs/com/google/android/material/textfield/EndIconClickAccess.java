// Exposes the material library's package-private EndIconDelegate.getOnIconClickListener(): the end-icon click of a
// text field (clear text, drop-down menu, password toggle), which the app's SwitchClickListener kinds 6 to 8 run; it is
// reachable from this package only.
package com.google.android.material.textfield;

import android.view.View;

public final class EndIconClickAccess {
    private EndIconClickAccess() {
    }

    public static void onIconClick(Object delegate, View view) {
        ((EndIconDelegate) delegate).getOnIconClickListener().onClick(view);
    }
}
