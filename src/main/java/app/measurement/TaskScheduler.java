package app.measurement;

import java.util.concurrent.Semaphore;

/**
 * Owns the worker and network threads. Each running TaskWorkerThread holds one permit of
 * threadSemaphore and clears its own field here, under threadLock, when it ends.
 */
public final class TaskScheduler {
    public final Object threadLock = new Object();
    /**
     * Two permits, one for each of the worker and network threads, so both can run at once.
     */
    public final Semaphore threadSemaphore = new Semaphore(2);
    /**
     * Guarded by threadLock. A thread clears its own field when it ends.
     */
    public TaskWorkerThread workerThread;
    public TaskWorkerThread networkThread;
    public final MeasurementLog logger;

    public TaskScheduler(MeasurementLog logger) {
        this.logger = logger;
    }

    public MeasurementLog getLogger() {
        return logger;
    }
}
