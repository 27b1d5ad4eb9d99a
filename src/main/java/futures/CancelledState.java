package futures;

/**
 * The state of a cancelled future; interrupted when the cancel asked to interrupt.
 */
public final class CancelledState {
    /**
     * Records the mayInterruptIfRunning flag that was given to cancel.
     */
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
