package app.image.fetch;

/**
 * What a fetcher hands back: a source of image data (FileResult) to decode.
 */
public abstract class FetchResult {
}
