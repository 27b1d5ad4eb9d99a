/*
 * Suspension frame for HttpFetcher.executeRequest: it keeps the fetcher, the resumed value and the
 * resume point. It sets the top bit of label before re-entering the method.
 */
package app.image.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final HttpFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(HttpFetcher httpFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = httpFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, this);
    }
}
