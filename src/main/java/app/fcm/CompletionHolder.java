package app.fcm;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds the task that completes when a push message has been handled. */
public final class CompletionHolder {
    /**
     * Each message gets its own source; setting a result twice on one source throws.
     */
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
}
