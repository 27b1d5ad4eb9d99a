/*
 * Ignores every source it is given, because onSource has an empty body.
 */
package app.background.tasks;

import listener.Source;
import listener.SourceListener;

public final class NoOpListener implements SourceListener {
    @Override
    public final void onSource(Source source) {
    }
}
