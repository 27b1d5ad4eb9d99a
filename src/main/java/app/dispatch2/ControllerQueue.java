package app.dispatch2;

import java.util.ArrayDeque;

/**
 * The controllers connected to a session, in connection order.
 */
public final class ControllerQueue {
    /**
     * Adding order is kept; PlaybackSession adds each controller only once.
     */
    public final ArrayDeque<ProcessHint> queue = new ArrayDeque<>();
}
