package app.dispatch2;

/**
 * A block that starts its work and hands back the task for its result.
 */
public interface AlbumSaveBlock {
    /**
     * Returns the task of the work this call starts; the result comes later.
     */
    futures.CancelableTask run();
}
