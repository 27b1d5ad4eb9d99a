package definition;

/**
 * A definition registered in a definition map.
 */
public interface Definition {
}
