package reflection;

/** A type parameter with its name, the pair a type parameter's scope is built from. */
public final class TypeParameterPair {
    public final Object name;
    public final Object typeParameter;

    public TypeParameterPair(Object name, Object typeParameter) {
        // Both are untyped Objects; callers must know the types they stored.
        this.name = name;
        this.typeParameter = typeParameter;
    }
}
