// Stand-in for the Facebook SDK's FacebookSdk internals (shrunk name j_2): application context, app id and logging behaviours.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;

public final class j_2 {
    /** The enabled logging behaviours; also the lock of the SDK's logger. */
    public static final HashSet<w_2> b = new HashSet<>();

    private j_2() {
    }

    /** The application context. */
    public static Context a() {
        return ActivityThread.currentApplication();
    }

    /** The Facebook app id from the manifest's com.facebook.sdk.ApplicationId meta-data, or null. */
    public static String b() {
        Context context = a();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            return id == null ? null : id.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether this logging behaviour is enabled. */
    public static boolean g(w_2 behavior) {
        synchronized (b) {
            return b.contains(behavior);
        }
    }
}
