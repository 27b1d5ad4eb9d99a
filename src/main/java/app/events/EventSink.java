package app.events;

import java.io.Serializable;

/** Receives events by type with their data. */
public interface EventSink {
    void onEvent(int type, Serializable data);
}
