package types;

/**
 * A type as the renderer sees it.
 */
public interface TypeRef {
    /** The scope of the type's members. */
    adnetwork.AdNetworkItem getNetworkItem();
}
