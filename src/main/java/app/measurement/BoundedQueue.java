package app.measurement;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * A queue of at most capacity markers: offers beyond that are refused, never blocked.
 */
public final class BoundedQueue {
    private final ArrayBlockingQueue<Object> queue;

    public BoundedQueue(int capacity) {
        this.queue = new ArrayBlockingQueue<>(capacity);
    }

    public Queue<Object> getQueue() {
        return this.queue;
    }
}
