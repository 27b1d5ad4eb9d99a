/*
 * Builds an HttpFetcher only when the request data is a Uri whose scheme is exactly http or https,
 * passing the two lazy factories and the network switch through unchanged. Any other scheme,
 * including upper-case HTTP, returns null.
 */
package app.image.fetch;

import android.net.Uri;
import coil.fetch.Fetcher;
import coil.request.Options;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class HttpFetcherFactory implements FetcherFactory {
    public final Lazy cacheFactory;
    public final Lazy requestFactory;
    public final boolean allowNetwork;

    public HttpFetcherFactory(Lazy requestFactory, Lazy cacheFactory, boolean allowNetwork) {
        this.requestFactory = requestFactory;
        this.cacheFactory = cacheFactory;
        this.allowNetwork = allowNetwork;
    }

    @Override
    public final Fetcher create(Object data, Options options) {
        Uri uri = (Uri) data;
        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        return new HttpFetcher(uri.toString(), options, this.requestFactory, this.cacheFactory, this.allowNetwork);
    }
}
