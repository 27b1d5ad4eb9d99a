package app.startup;

import android.app.Activity;

import listener.Source;
import listener.SourceListener;

/**
 * Launch-time initialization: reads where the starting activity was opened from and hands it to
 * the listener.
 */
public final class StartupManager {
    /**
     * Created eagerly when the class loads; one instance is shared.
     */
    private static final StartupManager instance = new StartupManager();

    public static StartupManager getInstance() {
        return instance;
    }

    public void start(Activity activity, SourceListener listener) {
        // The intent is read on each call, so a later setIntent shows here.
        listener.onSource(new Source(activity.getIntent()));
    }
}
