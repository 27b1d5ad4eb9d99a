/*
 * Bundles an array of scopes under a debug name, which toString returns in place of the default
 * object text.
 */
package adnetwork;

/** Several scopes searched in turn, named for debugging. */
public final class CompositeAdNetworkItem implements AdNetworkItem {
    public final String debugName;
    public final AdNetworkItem[] scopes;

    public CompositeAdNetworkItem(String debugName, AdNetworkItem[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
