// Stand-in for the Google Mobile Ads load callback base (shrunk E4): told when an ad load ends; the stand-in never fills.
package E4;

public abstract class BaseTask {
    /** The load ended without an ad. */
    public void onAdFailedToLoad(String message) {
    }
}
