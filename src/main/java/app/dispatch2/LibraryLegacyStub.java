package app.dispatch2;

import common.ControllerRegistry;

/**
 * The browser-service side of a library session: requests of platform browsers reach the session
 * through it, checked against the connected controllers.
 */
public final class LibraryLegacyStub {
    public final SessionImpl session;
    /**
     * The registry of connected controllers that requests are checked against.
     */
    public final ControllerRegistry controllers;

    public LibraryLegacyStub(SessionImpl session, ControllerRegistry controllers) {
        this.session = session;
        this.controllers = controllers;
    }
}
