// Stands in for com.facebook.appevents.ViewFinder, which the view bindings call to find a bound child
// view by id; it hands on to androidx.viewbinding.ViewBindings.
package com.facebook.appevents;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The descendant of rootView with this id (rootView itself excluded), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildView(int id, View rootView) {
        return (T) ViewBindings.findChildViewById(rootView, id);
    }

    /** Same lookup as findChildView, for callers that cast the result themselves. */
    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
