package app.dispatch2;

import app.session.CommandContext;

/**
 * Runs a session command and answers its result code.
 */
public interface CommandHandler {
    /**
     * The returned int is the command's result code.
     */
    int getResultCode(CommandContext commandContext);
}
