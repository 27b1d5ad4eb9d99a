package results;

/**
 * Receives the outcome of an ad network step: the value once there is one.
 */
public final class ResultHolder {
    /**
     * Stays null until a step stores its outcome here.
     */
    public Object value;
}
