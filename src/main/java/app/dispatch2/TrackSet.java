package app.dispatch2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of session commands.
 */
public final class TrackSet {
    public static final TrackSet EMPTY = new TrackSet(Collections.emptySet());

    public final Set<TrackKey> items;

    public TrackSet(Set<TrackKey> items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }
}
