// Stand-in for the Google Mobile Ads AdRequest (shrunk t4): the request in the form the SDK's loaders take.
package t4;

public class AdRequestData {
    /** The request as the SDK's loaders read it. */
    public final Object internalRequest;

    public AdRequestData(Object internalRequest) {
        this.internalRequest = internalRequest;
    }
}
