package app.measurement;

import app.dispatch.AppComponent;
import androidx.media3.common.Player;

/**
 * A component of the measurement runtime (target): its logger and trigger URI store; the player
 * parts of the shared base do not apply to it.
 */
public abstract class AppComponentBase extends AppComponent {
    public final TriggerUriStore triggerUriStore = new TriggerUriStore();
    public boolean initialized;

    public AppComponentBase(AppRuntime appRuntime) {
        super(appRuntime);
    }

    public abstract boolean hasOwnInitialization();

    /** Components without their own initialization are ready once created. */
    public final void releaseTracks() {
        // A component that reports no initialization of its own is marked initialized on its first
        // call here.
        if (!this.initialized && !hasOwnInitialization()) {
            this.initialized = true;
        }
        // Components with their own initialization throw IllegalStateException until something
        // sets initialized, so callers use this as a readiness check before work.
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public MeasurementLog getLogger() {
        // The logger is the runtime's field i, which the AppRuntime constructor fills with a
        // MeasurementLog.
        return ((AppRuntime) this.target).i;
    }

    public TriggerUriStore getTriggerUriStore() {
        return this.triggerUriStore;
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void addListener(Player.Listener playerListener) {
        // Player and value-visitor calls throw at once, so this component can't be passed to code
        // that expects those roles.
        throw new UnsupportedOperationException("not a player");
    }

    @Override
    public void seekInternal(long positionMs, int mediaItemIndex, boolean repeatCurrent) {
        throw new UnsupportedOperationException("not a player");
    }

    @Override
    public void setStringArray(String[] values) {
        throw new UnsupportedOperationException("not a value visitor");
    }
}
