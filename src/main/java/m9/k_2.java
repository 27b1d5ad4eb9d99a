package m9;

/**
 * Visits the arguments of an annotation; null where a nested annotation is not read.
 */
public interface k_2 {
}
