package app.image.fetch;

import coil.fetch.HttpUriFetcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final HttpUriFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(HttpUriFetcher httpFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = httpFetcher;
    }

    /**
     * Stores the resumed result, sets the sign bit on label, then re-enters executeRequest with
     * this same object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HttpUriFetcher.access$executeNetworkRequest(this.owner, null, this);
    }
}
