package naming;

/**
 * A simple name of a declaration.
 */
public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        // The identifier as given, without the angle brackets that names.Name adds.
        return this.identifier;
    }
}
