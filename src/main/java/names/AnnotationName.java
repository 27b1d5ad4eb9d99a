/*
 * Wraps an annotation's fully qualified name as a value that is compared by its text.
 */
package names;

/**
 * The fully qualified name of an annotation class.
 */
public final class AnnotationName {
    public final String fqName;

    public AnnotationName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both use fqName alone, so fqName must be non-null.
        return other instanceof AnnotationName && ((AnnotationName) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
