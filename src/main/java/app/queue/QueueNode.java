package app.queue;

import java.util.concurrent.TimeUnit;

/**
 * The queue's companion: the wait the watchdog thread makes for the next node to time out.
 */
public final class QueueNode {
    /** How long the watchdog waits on an empty queue before it gives up. */
    static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);

    /**
     * Called with the lock held. Returns the head when the queue stayed empty for the idle time
     * (or there is no queue), the node whose timeout passed after taking it off the queue, or null
     * when the wait ended before anything timed out.
     */
    public static QueueCompanion awaitTimeout() throws InterruptedException {
        QueueCompanion head = QueueCompanion.head;
        if (head == null) {
            // With no head there is nothing to wait on, so this returns null.
            return null;
        }
        QueueCompanion node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            QueueCompanion.condition.await(IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            // Head comes back only if the queue is still empty after the full 60 s; a node added
            // meanwhile or an early wake gives null.
            return head.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS ? head : null;
        }
        // Subtracting nanoTime values, not comparing them, stays right across wraparound.
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            QueueCompanion.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // Unlinked only once due, so head.next stays the earliest node.
        head.next = node.next;
        node.next = null;
        return node;
    }
}
