package app.core;

import android.content.Context;

import app.init.AppContextHolder;

/** The running app: its state holds the application context once the app has started. */
public final class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();

    public static final class State {
        public Context context;
    }

    private final State state = new State();

    public State getState() {
        // Tried again on each call until a context is found; once set it is kept.
        if (state.context == null) {
            try {
                state.context = AppContextHolder.getContext();
            } catch (RuntimeException notStarted) {
                // The application is not set yet; the context stays null.
            }
        }
        // The context may still be null if the app has not started.
        return state;
    }
}
