package app.offline;

import app.callbacks.LoadState;

/**
 * The case numbers that the home feed's state switch uses for each LoadState: 1 loading, 2 error,
 * 3 nothing loaded yet (load again); content has none.
 */
final class LoadStateMappings {
    /**
     * Sized to every LoadState. States set to nothing here, such as content, stay 0, which matches
     * no case.
     */
    static final int[] SWITCH_MAP = new int[LoadState.values().length];

    static {
        // Indexed by ordinal, so reordering LoadState is safe, but these numbers must match the
        // switch's cases.
        SWITCH_MAP[LoadState.LOADING.ordinal()] = 1;
        SWITCH_MAP[LoadState.ERROR.ordinal()] = 2;
        SWITCH_MAP[LoadState.EMPTY.ordinal()] = 3;
    }

    private LoadStateMappings() {
    }
}
