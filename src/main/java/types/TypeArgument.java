package types;

/**
 * A type argument: a star projection, or a type with its projection kind (see
 * variance.Quantifier).
 */
public interface TypeArgument {
    boolean isStarProjection();

    TypeRef getType();

    /**
     * 0 is in, 1 is invariant and 2 is out, as Quantifier.label reads it.
     */
    int getProjectionKind();
}
