// Stand-in for a Google Mobile Ads internal executor (shrunk name Bd): runs tasks on one background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

public final class Bd implements Executor {
    /** The shared background executor. */
    public static final Bd a = new Bd();

    private final ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    private Bd() {
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }

    /** The group of the given heartbeat settings. */
    public X5.z_2 a(Object settings) {
        return new X5.z_2(settings);
    }
}
