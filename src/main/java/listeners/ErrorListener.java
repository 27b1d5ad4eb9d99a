package listeners;

/**
 * Told of a load error of a media period.
 */
public interface ErrorListener {
    void onError(int windowIndex, Object periodId, Exception error);
}
