/*
 * Thin static wrappers over newer platform calls: typed parcelable extras, package-query flag
 * objects, back-callback registration at two priorities, and a job priority setter. Each method
 * makes exactly one platform call.
 */
package app.util;

import android.app.job.JobInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.activity.BackCallback;

public abstract class ApiCompat {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        // The typed lookup returns null if the extra is missing or is not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static PackageManager.ResolveInfoFlags getResolveAllFlags() {
        // Wraps a fixed raw flag value in the flags object that the typed PackageManager query
        // methods require.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlagsNone() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static Object getSubIntent(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback backCallback) {
        // Priority 1000000 is above the default priority of 0, so this callback is invoked before
        // callbacks registered through registerDefaultBackCallback.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static void setHighPriority(JobInfo.Builder builder) {
        // Sets priority 400 on the builder; the job is not built or scheduled here.
        builder.setPriority(400);
    }
}
