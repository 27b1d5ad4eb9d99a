package adnetwork;

/** The scope that holds no members. */
public final class EmptyAdNetworkItem implements AdNetworkItem {
    /**
     * One shared instance, so identity comparison works.
     */
    public static final EmptyAdNetworkItem INSTANCE = new EmptyAdNetworkItem();

    private EmptyAdNetworkItem() {
    }
}
