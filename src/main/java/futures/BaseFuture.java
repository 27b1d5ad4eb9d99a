/*
 * Holds a future's single outcome in result and guards it with the object's monitor. set,
 * setException and cancel each wrap their argument in a state object and pass it to complete,
 * where only the first call takes effect. Blocked get calls wait on the monitor until complete
 * wakes them. valueOf then turns the stored state into a value or the matching exception.
 * Listeners added before completion are queued and run once; listeners added later run at once.
 */
package futures;


import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once from outside: result is null while pending, then a SuccessValue, a
 * failure or a CancelledState. Listeners run on their executors once it completes.
 */
public abstract class BaseFuture implements ListenableFuture<Object> {
    /**
     * Null means pending. complete writes it once, under the lock, and after that isDone and
     * isCancelled read it without locking.
     */
    public volatile Object result;
    /** The value, once completed with one. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * Returns false and changes nothing when a state is already stored, so a second set,
     * setException or cancel does nothing. Listeners are copied and cleared inside the lock and
     * run after it is released, so listener code never runs while holding this monitor.
     */
    protected boolean complete(Object state) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.result != null) {
                return false;
            }
            this.result = state;
            notifyAll();
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /**
     * value is written only while the future is pending. get reads the result through the
     * SuccessValue, not this field.
     */
    public boolean set(Object value) {
        if (this.result == null) {
            this.value = value;
        }
        return complete(new SuccessValue(value));
    }

    public boolean setException(Throwable failure) {
        return complete(new Failure(failure));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Each listener is wrapped so that it is handed to its own executor. With DirectRunner it
        // runs on the completing thread.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (this.result == null) {
                this.listeners.add(task);
                return;
            }
        }
        // The future is already complete, so the listener is dispatched right away from the
        // caller's thread.
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledState(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return this.result instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.result != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop absorbs spurious wakeups. The notifyAll in complete ends the wait.
        while (this.result == null) {
            wait();
        }
        return valueOf(this.result);
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is in nanoseconds. For example, a timeout of 2 SECONDS gives now plus
        // 2,000,000,000. Each pass waits only the time left, and the method throws
        // TimeoutException once that reaches zero.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (this.result == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return valueOf(this.result);
    }

    /**
     * A cancelled state throws CancellationException. A failure rethrows its cause wrapped in
     * ExecutionException.
     */
    private static Object valueOf(Object state) throws ExecutionException {
        if (state instanceof SuccessValue) {
            return ((SuccessValue) state).value;
        }
        if (state instanceof CancelledState) {
            throw new CancellationException("Task was cancelled.");
        }
        throw new ExecutionException(((Failure) state).cause);
    }

    /** The state of a failed future. */
    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
