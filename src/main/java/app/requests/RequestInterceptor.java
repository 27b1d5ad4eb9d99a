package app.requests;

import android.app.Activity;

import app.imaging.ImageLoader;

import java.util.ArrayList;

/** Hands the result of an activity request on, with its request and result codes. */
public interface RequestInterceptor {
    /**
     * canOverwrite says whether the result may replace what store holds.
     */
    void deliverResult(Activity activity, ArrayList items, ArrayList store, boolean canOverwrite, RequestCallback callback);

    void forwardResult(Activity activity, ArrayList items, ArrayList store, boolean canOverwrite, RequestCallback callback);

    int getRequestCode();

    int getResultCode();

    void attachLoader(ImageLoader loader);
}
