/*
 * Callback that builds an AdResult from a context, a key and a version source.
 */
package app.ads3;

import app.module.AdResult;

import android.content.Context;

public interface ModuleProvider {
    AdResult createModule(Context ctx, String key, ModuleVersionSource version);
}
