package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import library.version.TaggedHolder;

/**
 * The platform node provider of API 26 and later over a compat provider (owner): node creation,
 * focus search and actions hand on to it.
 */
public class ApiHolder26 extends AccessibilityNodeProvider {
    public final TaggedHolder owner;

    public ApiHolder26(TaggedHolder owner) {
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
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = this.owner.findFocus(focus);
        // Null when the owner finds no node with that focus.
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The owner's answer is returned as is.
        return this.owner.performAction(virtualViewId, action, arguments);
    }
}
