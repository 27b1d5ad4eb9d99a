package reflection;

import descriptors.PropertyDescriptor;

/**
 * A reference to a read-only property without receivers.
 */
public final class PropertyRefVal0 {
    public final PropertyContainer container;
    public final PropertyDescriptor descriptor;

    public PropertyRefVal0(PropertyContainer container, PropertyDescriptor descriptor) {
        // Both are stored as given; the descriptor picks the property within this container.
        this.container = container;
        this.descriptor = descriptor;
    }
}
