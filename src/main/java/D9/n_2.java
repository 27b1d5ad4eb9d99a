package D9;

/**
 * A member scope.
 */
public interface n_2 {
}
