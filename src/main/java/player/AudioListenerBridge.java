package player;

import analytics.EventCollector;

/**
 * Passes audio renderer events to the player's analytics.
 */
public final class AudioListenerBridge {
    public final Owner owner;

    public AudioListenerBridge(Owner owner) {
        this.owner = owner;
    }

    /** The player that owns the audio renderer. */
    public static final class Owner {
        /**
         * Final, so a bridge keeps reporting to the collector its owner was built with.
         */
        public final EventCollector analyticsCollector;

        public Owner(EventCollector analyticsCollector) {
            this.analyticsCollector = analyticsCollector;
        }
    }
}
