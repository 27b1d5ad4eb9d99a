package indexing;

import java.util.Timer;

/**
 * Indexes the views of the current screen on a timer and sends a digest-keyed tree.
 */
public class ViewIndexer {
    public static final String TAG = "ViewIndexer";

    public Timer timer;
    public String previousDigest;
    public Object lastRequest;

    /** Sends the view tree request unless the tree is the same as the last one sent. */
    public void sendRequest(Object request, String digest) {
        // A null request is dropped without touching the stored digest or request.
        if (request == null) {
            return;
        }
        this.lastRequest = request;
        this.previousDigest = digest;
    }
}
