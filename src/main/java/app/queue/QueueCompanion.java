package app.queue;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout queue that the watchdog thread (app.ads3.WorkerThread) serves. The queue
 * starts at a head node and is kept in timeoutAt order; the watchdog takes nodes off it once their
 * time has passed and calls timedOut on them.
 */
public class QueueCompanion {
    /**
     * Guards head and every next link; awaitTimeout must be called while holding it.
     */
    static final ReentrantLock lock = new ReentrantLock();
    /**
     * The watchdog waits on this and wakes early when signalled or interrupted.
     */
    static final Condition condition = lock.newCondition();
    static final QueueNode companion = new QueueNode();
    /**
     * Null until the queue exists; awaitTimeout returns null while it is.
     */
    static QueueCompanion head;

    QueueCompanion next;
    /** System.nanoTime() at which this node times out. */
    long timeoutAt;

    public static QueueNode access$getCompanion$p() {
        return companion;
    }

    public static Lock access$getLock$cp() {
        return lock;
    }

    public static QueueCompanion access$getHead$cp() {
        return head;
    }

    /**
     * Call only with the lock held, like every other change to the queue.
     */
    public static void access$setHead$cp(QueueCompanion node) {
        head = node;
    }

    /** Called by the watchdog, without the lock, once this node's timeout has passed. */
    public void timedOut() {
    }
}
