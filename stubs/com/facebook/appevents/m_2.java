// Stands in for com.facebook.appevents.m_2, a helper class of the Facebook SDK that the view bindings
// call to find a bound child view by id; it hands on to androidx.viewbinding.ViewBindings.
package com.facebook.appevents;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class m_2 {
    private m_2() {
    }

    /** The descendant of rootView with this id (rootView itself excluded), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T e(int id, View rootView) {
        return (T) ViewBindings.findChildViewById(rootView, id);
    }
}
