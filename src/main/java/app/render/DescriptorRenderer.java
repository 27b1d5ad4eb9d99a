package app.render;

import parameters.ValueParameter;
import types.TypeRef;

/**
 * Writes types and value parameters as source text.
 */
public abstract class DescriptorRenderer {
    /**
     * Implementations give the source text for one type reference.
     */
    public abstract String renderType(TypeRef type);

    public abstract String renderValueParameter(ValueParameter parameter);
}
