package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import library.version.TaggedHolder;

/**
 * The platform node provider before API 26 over a compat provider (owner); there is no focus
 * search to hand on.
 */
public class ApiHolderLegacy extends AccessibilityNodeProvider {
    public final TaggedHolder owner;

    public ApiHolderLegacy(TaggedHolder owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = this.owner.createNodeInfo(virtualViewId);
        // A null from the owner passes through as null; otherwise the platform node inside the
        // compat one is returned.
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The owner's answer is returned as is.
        return this.owner.performAction(virtualViewId, action, arguments);
    }
}
