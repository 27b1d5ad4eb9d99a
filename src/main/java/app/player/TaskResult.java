package app.player;

/** A player update: the playback state that its listeners are told of. */
public final class TaskResult {
    /**
     * The field is final, so each update comes as a new result rather than a change to an old one.
     */
    public final State state;

    public TaskResult(State state) {
        this.state = state;
    }

    /** The part of the playback state that the listeners read. */
    public static final class State {
        public final boolean isLoading;

        public State(boolean isLoading) {
            this.isLoading = isLoading;
        }
    }
}
