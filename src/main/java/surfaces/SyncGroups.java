/*
 * Creates a new Android SurfaceSyncGroup under one fixed name on each call.
 */
package surfaces;

import android.window.SurfaceSyncGroup;

/**
 * Makes surface sync groups.
 */
public final class SyncGroups {
    private SyncGroups() {
    }

    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
