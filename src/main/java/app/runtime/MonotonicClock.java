package app.runtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.ads.hl;

/** Starts ad click intents. */
public final class MonotonicClock {
    /** Starts the intent; an ActivityNotFoundException reaches the caller. */
    public boolean launch(Context context, Intent intent) {
        context.startActivity(intent);
        // Always true once started; a failure throws instead of returning false.
        return true;
    }

    /** Starts the intent; the click signals go with it only to a server, which the stand-in has not. */
    public boolean launchTracked(Context context, Intent intent, hl clickSignals, String clickupKeyword) {
        // Starts the intent exactly as launch does.
        return launch(context, intent);
    }

    /** Makes a view intent open as a custom tab. */
    public void decorateIntent(Context context, Intent intent) {
        Bundle extras = new Bundle();
        // A present but null session binder still asks for a custom tab, bound to no session.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        // putExtras merges, so extras already on the intent stay.
        intent.putExtras(extras);
    }
}
