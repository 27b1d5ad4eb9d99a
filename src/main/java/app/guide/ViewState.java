/*
 * Per-view record holding x and y offsets, a pending setup handler and update handler, and a
 * position that starts at -1 until something sets it.
 */
package app.guide;

import android.view.View;

public final class ViewState {
    public int offsetX;
    public int offsetY;
    public PlayerSetupHandler pendingListener;
    public PlayerUpdateHandler pendingCallback;
    public int position;
    public final View view;

    public ViewState(View view) {
        this.view = view;
        this.position = -1;
    }
}
