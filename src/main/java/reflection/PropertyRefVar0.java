package reflection;

import descriptors.PropertyDescriptor;

/**
 * A reference to a mutable property without receivers.
 */
public final class PropertyRefVar0 {
    public final PropertyContainer container;
    public final PropertyDescriptor descriptor;

    public PropertyRefVar0(PropertyContainer container, PropertyDescriptor descriptor) {
        // Both are stored as given; the descriptor picks the mutable property within this
        // container.
        this.container = container;
        this.descriptor = descriptor;
    }
}
