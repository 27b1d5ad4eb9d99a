package app.work;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds two parts for callers that share this class; kind says what they are. Kind 2 is the
 * answer to a permission request: first is the function that logs the result, second the
 * activity that asked; the logger gets true when every permission was granted, else false. For
 * the other callers first is the handler (a lazy main handler, or the handler events are posted
 * on) or the client, and second the listener.
 */
public final class PlayerHolder implements OnPermissionCallback {
    public final Object handler;
    public final Object mainHandler;
    public final Object client;
    public final Object listener;
    public final int kind;

    /**
     * first fills handler, mainHandler and client alike; which name applies depends on kind.
     */
    public PlayerHolder(Object first, Object second, int kind) {
        this.handler = first;
        this.mainHandler = first;
        this.client = first;
        this.listener = second;
        this.kind = kind;
    }

    @Override
    public void onGranted(ArrayList<String> permissions, boolean allGranted) {
        // Other kinds ignore the answer; for kind 2, first must be a Function1 or the cast throws
        // ClassCastException.
        if (this.kind == 2) {
            ((Function1) this.handler).invoke(allGranted);
        }
    }

    @Override
    public void onDenied(ArrayList<String> permissions, boolean never) {
        // After a partial grant, onGranted has already given false, so the logger can get false
        // twice.
        if (this.kind == 2) {
            ((Function1) this.handler).invoke(Boolean.FALSE);
        }
    }
}
