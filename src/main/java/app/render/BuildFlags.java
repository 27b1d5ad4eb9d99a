package app.render;

import descriptors.Descriptor;

/**
 * How a renderer names a classifier: by its short name, or fully qualified. A descriptor's text
 * form is its qualified name.
 */
public enum BuildFlags implements TypeFormatter {
    SHORT {
        @Override
        public String render(Descriptor descriptor, DescriptorRenderer descriptorRenderer) {
            String name = descriptor.toString();
            // "a.b.C" gives "C"; with no dot lastIndexOf is -1 and the whole name is kept.
            return name.substring(name.lastIndexOf('.') + 1);
        }
    },
    QUALIFIED {
        @Override
        public String render(Descriptor descriptor, DescriptorRenderer descriptorRenderer) {
            return descriptor.toString();
        }
    }
}
