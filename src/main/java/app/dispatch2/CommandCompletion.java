package app.dispatch2;

import common.ControllerRegistry;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when a queued command has ended: the queue goes on with the next command, at once when the
 * command ended after its start returned, else by the running flush loop (continueRunning).
 */
public final class CommandCompletion implements Runnable {
    public final ControllerRegistry registry;
    public final AtomicBoolean commandExecuting;
    public final PendingCommand queue;
    public final AtomicBoolean continueRunning;

    public CommandCompletion(ControllerRegistry registry, AtomicBoolean commandExecuting, PendingCommand queue, AtomicBoolean continueRunning) {
        this.registry = registry;
        this.commandExecuting = commandExecuting;
        this.queue = queue;
        this.continueRunning = continueRunning;
    }

    @Override
    public void run() {
        // Holding the registry's lock makes the flag check and the flush or hand-off one step
        // against other holders of that lock.
        synchronized (this.registry) {
            if (!this.commandExecuting.get()) {
                this.registry.flushCommandQueue(this.queue);
            } else {
                // The command ended while its start was still running, so the running loop carries
                // on instead of a second flush.
                this.continueRunning.set(true);
            }
        }
    }
}
