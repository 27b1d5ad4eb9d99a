package requests;

import android.os.Bundle;

/**
 * Builds view index requests.
 */
public final class IndexRequests {
    private IndexRequests() {
    }

    /** The request that carries a view tree, or null without an access token. */
    public static Bundle build(String tree, Object accessToken, String appId) {
        if (accessToken == null) {
            // With no token, no request is built; callers get null and must check for it.
            return null;
        }
        Bundle request = new Bundle();
        request.putString("tree", tree);
        request.putString("app_id", appId);
        return request;
    }
}
