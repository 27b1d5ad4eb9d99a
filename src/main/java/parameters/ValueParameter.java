package parameters;

/**
 * A value parameter of a function, as the renderer sees it.
 */
public interface ValueParameter {
}
