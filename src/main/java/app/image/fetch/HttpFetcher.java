package app.image.fetch;

import coil.disk.DiskCache;
import coil.fetch.Fetcher;
import coil.fetch.HttpUriFetcher;
import coil.network.HttpException;
import coil.request.Options;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an http or https url: the fetch itself is coil's HttpUriFetcher (disk cache, cache
 * headers, MIME type); executeRequest runs one request on the call factory.
 */
public final class HttpFetcher implements Fetcher {
    public final String url;
    public final Options options;
    public final Lazy<? extends Call.Factory> callFactory;
    public final Lazy<? extends DiskCache> diskCache;
    public final boolean respectCacheHeaders;
    private final HttpUriFetcher delegate;

    public HttpFetcher(String url, Options options, Lazy callFactory, Lazy diskCache, boolean respectCacheHeaders) {
        this.url = url;
        this.options = options;
        this.callFactory = callFactory;
        this.diskCache = diskCache;
        this.respectCacheHeaders = respectCacheHeaders;
        // The delegate shares the same lazies, so the call factory and disk cache are created
        // once, on first use.
        this.delegate = new HttpUriFetcher(url, options, callFactory, diskCache, respectCacheHeaders);
    }

    @Override
    public Object fetch(Continuation continuation) {
        return this.delegate.fetch(continuation);
    }

    /**
     * Runs the request (the fetcher's url when null) and returns its response; an unsuccessful
     * response other than 304 is closed and thrown as HttpException.
     */
    public Object executeRequest(Request request, Continuation continuation) {
        // A null request becomes a plain GET of this fetcher's url.
        Request call = request != null ? request : new Request.Builder().url(this.url).build();
        Response response;
        try {
            // execute() blocks the calling thread until the response arrives.
            response = this.callFactory.getValue().newCall(call).execute();
        } catch (IOException e) {
            // This is rethrown unchecked because the method declares no checked exceptions.
            throw new UncheckedIOException(e);
        }
        // isSuccessful is 2xx only, so 304 Not Modified is let through explicitly.
        if (!response.isSuccessful() && response.code() != 304) {
            // The response is closed before throwing so its connection is released.
            response.close();
            throw new HttpException(response);
        }
        return response;
    }
}
