package app.measurement;

/**
 * The measurement scheduler: started once (y2) before tasks are queued.
 */
public final class l0_2 {
    public boolean started;

    public void y2() {
        // y2 only sets the flag, so a second call changes nothing.
        this.started = true;
    }
}
