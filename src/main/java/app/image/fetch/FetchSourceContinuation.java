/*
 * Suspension frame for HttpFetcher.fetch. It keeps a fetcher, a value and an open Closeable across
 * suspensions. On resume it stores the result, sets the top bit of label and re-enters fetch.
 */
package app.image.fetch;

import java.io.Closeable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSourceContinuation extends ContinuationImpl {
    public HttpFetcher fetcher;
    public Object value;
    public Closeable cached;
    public Object result;
    public int label;
    public final HttpFetcher owner;

    public FetchSourceContinuation(HttpFetcher httpFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = httpFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
