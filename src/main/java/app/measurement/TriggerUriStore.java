package app.measurement;

/**
 * Trigger URIs to register; retryPending marks that an earlier registration failed.
 */
public final class TriggerUriStore {
    public boolean retryPending;
    public int registrations;

    public void registerTriggerUris() {
        this.registrations++;
        // Any run clears the retry mark, whatever failure set it.
        this.retryPending = false;
    }
}
