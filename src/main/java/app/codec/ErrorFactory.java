package app.codec;

/** Scores a codec for a format; higher scores are tried first. */
public interface ErrorFactory {
    /**
     * codecInfo is untyped, so each implementation must cast it itself.
     */
    int getScore(Object codecInfo);
}
