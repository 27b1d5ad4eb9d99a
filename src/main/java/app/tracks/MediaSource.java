package app.tracks;

/** The source the tracks of an entry come from. */
public interface MediaSource {
}
