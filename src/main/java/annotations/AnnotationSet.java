package annotations;

/**
 * Annotations added to a declaration being copied.
 */
public interface AnnotationSet {
}
