/*
 * Holds one SharedState object, created once when the class loads, for all code to share.
 */
package app.shared;

import core.SharedState;

public abstract class Shared {
    public static final SharedState instance = new SharedState();
}
