package app.session;

/** What a session command is asked in: the controller that sent it. */
public interface CommandContext {
}
