package app.dispatch2;

import java.util.ArrayDeque;

/**
 * The commands of one controller waiting to run one after another, and whether they are being run.
 */
public final class PendingCommand {
    public final ArrayDeque<CommandTask> commandQueue = new ArrayDeque<>();
    /**
     * Whether a flush is under way; it starts false.
     */
    public boolean flushing;
}
