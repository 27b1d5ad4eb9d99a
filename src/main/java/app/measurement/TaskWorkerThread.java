/*
 * Runs PriorityTasks from a queue shared with a TaskScheduler, with no more threads active at once
 * than the scheduler's semaphore permits. A thread takes one permit before its first task and then
 * drains the queue. If the queue stays empty through a 30-second wait, the thread returns the
 * permit, wakes threads waiting on threadLock, and clears its own slot (workerThread or
 * networkThread) in the scheduler. wakeUp() ends that wait early.
 */
package app.measurement;

import android.os.Process;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

import app.signin.Preconditions;
import app.util.StringConcat;

public final class TaskWorkerThread extends Thread {
    /**
     * Makes markFinished act only once, even though run() calls it on idle exit and again in
     * finally, so the permit is released a single time.
     */
    public boolean finished;
    public final TaskScheduler scheduler;
    public final Object lock;
    public final AbstractQueue queue;

    public TaskWorkerThread(TaskScheduler taskScheduler, String str, BlockingQueue blockingQueue) {
        super();
        this.scheduler = taskScheduler;
        this.finished = false;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = (AbstractQueue) blockingQueue;
        setName(str);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void logInterrupt(InterruptedException e) {
        MeasurementLog log = this.scheduler.getLogger();
        String message = StringConcat.concat(getName(), " was interrupted");
        log.warning.logWithValue(e, message);
    }

    public final void markFinished() {
        synchronized (this.scheduler.threadLock) {
            if (!this.finished) {
                this.scheduler.threadSemaphore.release();
                TaskScheduler taskScheduler = this.scheduler;
                taskScheduler.threadLock.notifyAll();
                TaskWorkerThread taskWorkerThread = taskScheduler.workerThread;
                if (this == taskWorkerThread) {
                    taskScheduler.workerThread = null;
                } else {
                    TaskWorkerThread taskWorkerThread2 = taskScheduler.networkThread;
                    if (this == taskWorkerThread2) {
                        taskScheduler.networkThread = null;
                    } else {
                        taskScheduler.getLogger().error.log("Current scheduler thread is neither worker nor network");
                    }
                }
                this.finished = true;
            }
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Interrupts while waiting for a permit are logged and the wait is retried, so no task
        // runs without a permit.
        boolean z = false;
        while (!z) {
            try {
                this.scheduler.threadSemaphore.acquire();
                z = true;
            } catch (InterruptedException e) {
                logInterrupt(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.queue.poll();
                if (priorityTask != null) {
                    // Background tasks run at priority 10, the others at the thread's own priority.
                    Process.setThreadPriority(priorityTask.foreground ? threadPriority : 10);
                    priorityTask.run();
                } else {
                    synchronized (this.lock) {
                        // Rechecked while holding lock. A task enqueued before wakeUp() takes the
                        // lock is seen here, and one signalled by a later wakeUp() arrives during
                        // wait(), so neither sits out the full 30 seconds.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException e2) {
                                logInterrupt(e2);
                            }
                        }
                    }
                    synchronized (this.scheduler.threadLock) {
                        // Final emptiness check under threadLock, the same lock markFinished
                        // takes. A task that arrived during the wait keeps the loop running
                        // instead.
                        if (this.queue.peek() == null) {
                            markFinished();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also reached when a task throws, so the permit and the scheduler slot are released
            // before the exception ends the thread.
            markFinished();
        }
    }
}
