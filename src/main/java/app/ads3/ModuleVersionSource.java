/*
 * Supplies local and remote integer versions of a module id, given a context.
 */
package app.ads3;

import android.content.Context;

public interface ModuleVersionSource {

    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean flag);
}
