package reflection;

import descriptors.PropertyDescriptor;

/**
 * A reference to a mutable property with one receiver.
 */
public final class PropertyRefVar1 {
    public final PropertyContainer container;
    public final PropertyDescriptor descriptor;

    public PropertyRefVar1(PropertyContainer container, PropertyDescriptor descriptor) {
        // Both are stored as given; the descriptor picks the mutable property within this
        // container.
        this.container = container;
        this.descriptor = descriptor;
    }
}
