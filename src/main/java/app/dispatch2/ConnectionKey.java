package app.dispatch2;

/**
 * The key of a controller being connected.
 */
public final class ConnectionKey {
    public final Owner owner;

    public ConnectionKey(Owner owner) {
        this.owner = owner;
    }

    /** What the connected controller is kept for. */
    public static final class Owner {
        /**
         * This starts null; the owner's users assign it.
         */
        public RemoteController controller;
    }
}
