package app.measurement;

import app.reporting.SessionReporter;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * The session reporter's holder: get makes the one reporter on first use. It also keeps a queue of
 * at most capacity trigger markers; offers beyond that are refused, never blocked.
 */
public final class BoundedQueue {
    private final ArrayBlockingQueue<Object> queue;

    public BoundedQueue(int capacity) {
        // The capacity is fixed. offer returns false when the queue is full, and a capacity below
        // 1 throws IllegalArgumentException.
        this.queue = new ArrayBlockingQueue<>(capacity);
    }

    /** The session reporter, made once. */
    public SessionReporter get() {
        // Checking and creating under the lock means concurrent first calls on this holder make
        // one reporter.
        synchronized (this) {
            if (SessionReporter.instance == null) {
                SessionReporter.instance = new SessionReporter();
            }
            return SessionReporter.instance;
        }
    }

    public Queue<Object> getQueue() {
        return this.queue;
    }
}
