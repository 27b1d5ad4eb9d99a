// Stand-in for a class that the shrinker merged into the Facebook SDK's package (shrunk name g_2): the "fa_config" session preferences and trace-label helpers the app calls.
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;

public final class g_2 {
    /** The "fa_config" preferences, opened on first use. */
    public static SharedPreferences e;

    private g_2() {
    }

    public static void o(Context context) {
        if (e == null) {
            e = context.getSharedPreferences("fa_config", 0);
        }
    }

    /** Stores the session count of the day. */
    public static void r(Context context, int count) {
        o(context);
        e.edit().putInt("key_report_process_currentcount", count).apply();
    }

    /** Stores the session start time. */
    public static void s(Context context, long time) {
        o(context);
        e.edit().putLong("key_report_process_lasttime", time).apply();
    }

    /** Whether system tracing is on. */
    public static boolean p() {
        return Trace.isEnabled();
    }

    /** A trace section label cut to the 127 characters a section name may have. */
    public static String w(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
