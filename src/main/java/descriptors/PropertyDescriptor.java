package descriptors;

/**
 * A property declaration: its receivers (dispatch and extension, each may be absent) and whether it
 * is read-only.
 */
public final class PropertyDescriptor implements callables.TypeReference {
    public final Object dispatchReceiver;
    public final Object extensionReceiver;
    public final boolean readOnly;
    public final String name;

    public PropertyDescriptor(String name, Object dispatchReceiver, Object extensionReceiver, boolean readOnly) {
        this.name = name;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.readOnly = readOnly;
    }

    /**
     * The text form starts with the keyword: a read-only property x prints as "val x", a mutable
     * one as "var x".
     */
    @Override
    public String toString() {
        return (this.readOnly ? "val " : "var ") + this.name;
    }
}
