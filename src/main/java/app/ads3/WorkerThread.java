/*
 * The constructor used fixes the thread's behaviour: the name-only form runs a watchdog loop, and
 * the ThreadGroup form parks forever at low priority. The watchdog repeatedly takes the
 * QueueCompanion lock, waits for QueueNode.awaitTimeout to yield a node, and calls timedOut on it
 * after unlocking. When the returned node is the queue head, it clears the head and the thread
 * ends. Interrupts are swallowed and the loop simply continues.
 */
package app.ads3;

import java.util.concurrent.locks.Lock;

import app.queue.QueueCompanion;
import app.queue.QueueNode;

public final class WorkerThread extends Thread {

    // 0 parks the thread at the lowest priority, otherwise it runs the timeout watchdog loop.
    public final int mode;

    public WorkerThread(String str) {
        super(str);
        this.mode = 1;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Waiting while holding the monitor parks the thread; only an
                            // interrupt breaks out, after which run returns.
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        QueueCompanion.access$getCompanion$p().getClass();
                        Lock lock = QueueCompanion.access$getLock$cp();
                        lock.lock();
                        QueueCompanion node;
                        try {
                            QueueCompanion.access$getCompanion$p().getClass();
                            node = QueueNode.awaitTimeout();
                            if (node == QueueCompanion.access$getHead$cp()) {
                                QueueCompanion.access$getCompanion$p();
                                QueueCompanion.access$setHead$cp((QueueCompanion) null);
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        // timedOut runs after the lock is released, so the callback never executes
                        // while other threads are blocked on that lock.
                        if (node != null) {
                            node.timedOut();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }

    public WorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 0;
    }
}
