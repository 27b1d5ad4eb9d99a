// Stand-in for the Facebook SDK's BoltsMeasurementEventListener: receives Bolts measurement events and logs them.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class BoltsMeasurementEventListener extends BroadcastReceiver {
    /** The registered instance, or null. */
    public static BoltsMeasurementEventListener c;

    /** The application context the receiver is registered with. */
    public final Context b;

    public BoltsMeasurementEventListener(Context context) {
        this.b = context.getApplicationContext();
    }

    public static BoltsMeasurementEventListener a() {
        return c;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BoltsMeasurement", "event " + intent.getStringExtra("event_name") + " " + intent.getBundleExtra("event_args"));
    }
}
