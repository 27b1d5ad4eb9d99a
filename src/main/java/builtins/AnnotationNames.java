package builtins;

import names.AnnotationName;

/**
 * Built-in annotations that mark function types: an extension receiver, and context parameters.
 */
public final class AnnotationNames {
    /**
     * Fully qualified names, matched as written.
     */
    public static final AnnotationName FUNCTION_TYPE_MARKER = new AnnotationName("kotlin.ExtensionFunctionType");
    public static final AnnotationName FUNCTION_PARAMETERS_MARKER = new AnnotationName("kotlin.ContextFunctionTypeParams");

    private AnnotationNames() {
    }
}
