package app.dispatch2;

import common.ControllerRegistry;

/**
 * The binder side of a session service: the controllers connected through it.
 */
public final class ServiceStub {
    public final ControllerRegistry controllers;

    public ServiceStub(ControllerRegistry controllers) {
        this.controllers = controllers;
    }
}
