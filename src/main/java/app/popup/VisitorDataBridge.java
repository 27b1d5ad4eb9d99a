/*
 * Takes visitor data from the login page's JavaScript and stores it in PreferenceStore, but only
 * while a cookie is saved. With no cookie it stores an empty string, and a null argument while a
 * cookie exists leaves the old value.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.charts.PreferenceStore;

import android.webkit.JavascriptInterface;

public final class VisitorDataBridge {

    @JavascriptInterface
    public final void onRetrieveVisitorData(String visitorData) {
        PreferenceStore store = PreferenceStore.INSTANCE;
        if (Intrinsics.areEqual(store.getYtbCookie2(), "")) {
            KProperty property = PreferenceStore.properties[2];
            PreferenceStore.visitorDataDelegate.setValue(store, property, "");
        } else if (visitorData != null) {
            KProperty property = PreferenceStore.properties[2];
            PreferenceStore.visitorDataDelegate.setValue(store, property, visitorData);
        }
    }

}
