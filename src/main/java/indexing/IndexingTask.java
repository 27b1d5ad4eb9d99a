package indexing;

import java.util.TimerTask;

/**
 * The repeating step of the view indexer.
 */
public final class IndexingTask extends TimerTask {
    public final Runnable step;

    public IndexingTask(Runnable step) {
        this.step = step;
    }

    /**
     * Runs on the timer's thread. A throw here ends that thread and with it the whole Timer.
     */
    @Override
    public void run() {
        this.step.run();
    }
}
