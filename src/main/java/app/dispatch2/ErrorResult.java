package app.dispatch2;

import android.os.SystemClock;

/**
 * The result of a session command: a code (0 success, negative an error) and when it was made.
 */
public final class ErrorResult {
    public final int resultCode;
    public final long completionTimeMs;

    public ErrorResult(int resultCode) {
        this.resultCode = resultCode;
        // Elapsed realtime counts from boot and includes sleep; it is not wall-clock time.
        this.completionTimeMs = SystemClock.elapsedRealtime();
    }

    public static ErrorResult ofCode(int resultCode) {
        return new ErrorResult(resultCode);
    }
}
