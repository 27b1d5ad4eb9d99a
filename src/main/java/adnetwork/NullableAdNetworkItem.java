package adnetwork;

/** Wraps a composite scope so that members found in several of its parts are given once. */
public final class NullableAdNetworkItem implements AdNetworkItem {
    public final AdNetworkItem inner;

    public NullableAdNetworkItem(AdNetworkItem inner) {
        // Stored as given, with no null check.
        this.inner = inner;
    }
}
