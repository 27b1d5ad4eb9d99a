package reflection;

import callables.TypeReference;

/**
 * A reference to a function (or accessor) of a container.
 */
public final class ClassifierRef {
    public final PropertyContainer container;
    public final TypeReference descriptor;

    public ClassifierRef(PropertyContainer container, TypeReference descriptor) {
        // Both are stored as given; the descriptor picks the member within the container.
        this.container = container;
        this.descriptor = descriptor;
    }
}
