package impl;

import callables.TypeReference;

/**
 * The callable that a copy builder produces.
 */
public final class TypeBuilderImpl implements TypeReference {
    public final Object original;

    public TypeBuilderImpl(Object original) {
        this.original = original;
    }
}
