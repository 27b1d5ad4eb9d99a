package app.image.fetch;

import coil.fetch.Fetcher;
import coil.request.Options;

/**
 * Makes a fetcher for data it handles, or returns null for data it does not.
 */
public interface FetcherFactory {
    /**
     * Data can be of any type, so the type is checked before a fetcher is made.
     */
    Fetcher create(Object data, Options options);
}
