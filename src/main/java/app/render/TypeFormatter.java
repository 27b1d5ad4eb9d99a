/*
 * Renders a descriptor as text, given the DescriptorRenderer making the request.
 */
package app.render;

import descriptors.Descriptor;

public interface TypeFormatter {
    String render(Descriptor descriptor, DescriptorRenderer descriptorRenderer);
}
