package types;

/**
 * A type as the renderer sees it.
 */
public interface TypeRef {
}
