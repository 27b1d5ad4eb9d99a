package app.image.fetch;

public final class FetchContinuation extends y8.c_2 {
    public final HttpFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(HttpFetcher httpFetcher, y8.c_2 continuation) {
        super(continuation);
        this.owner = httpFetcher;
    }

    /**
     * Stores the resumed result, sets the sign bit on label, then re-enters executeRequest with
     * this same object.
     */
    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, this);
    }
}
