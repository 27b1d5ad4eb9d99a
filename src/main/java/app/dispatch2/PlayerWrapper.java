package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

/**
 * The player of a session as the session sees it: listeners, available commands and state.
 */
public class PlayerWrapper {
    public final List<Object> listeners = new ArrayList<>();
    public Object commands;
    public Object state;

    public void addListener(Object listener) {
        // Duplicates are kept: adding a listener twice stores it twice.
        this.listeners.add(listener);
    }

    public Object currentCommands() {
        // Null until commands is set.
        return this.commands;
    }

    public Object currentState() {
        return this.state;
    }
}
