package app.overlay;

/** Told how an ad link launch ended: a status (5 launched, 6 no activity) or whether it launched. */
public interface LaunchReporter {
    void reportStatus(int status);

    /**
     * The yes/no form of the same outcome, for callers that have no status code.
     */
    void reportLaunched(boolean launched);
}
