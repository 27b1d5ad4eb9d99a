package core;

/**
 * The one state object that app.shared.Shared hands to all its users.
 */
public final class SharedState {
}
