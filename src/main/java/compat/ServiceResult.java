package compat;

/**
 * The pending answer of a browser request: sent once, as a result or as an error.
 */
public class ServiceResult {
    public Object result;
    public boolean error;
    public boolean sent;

    /**
     * Only one result or error can be sent. A second call of either method throws
     * IllegalStateException, and sending null still counts as sent.
     */
    public void sendResult(Object result) {
        if (this.sent) {
            throw new IllegalStateException("sendResult() called when either sendResult() or sendError() had already been called");
        }
        this.sent = true;
        this.result = result;
    }

    public void sendError() {
        if (this.sent) {
            throw new IllegalStateException("sendError() called when either sendResult() or sendError() had already been called");
        }
        this.sent = true;
        this.error = true;
    }
}
