/*
 * Supplies a save block whose run() returns the shared futures.Result.EMPTY instance on every
 * call.
 */
package app.dispatch2;

public final class EmptyResultProvider implements AlbumSaveBlock
{
    @Override
    public final futures.CancelableTask run() 
    {
        return futures.Result.EMPTY;
    }
}
