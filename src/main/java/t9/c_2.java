package t9;

/**
 * A package name.
 */
public final class c_2 {
    public final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    /** The package as a safe name. */
    public c_2 e() {
        return this;
    }

    /** Whether this is the root package. */
    public boolean d() {
        // The root package is the one with an empty name.
        return this.fqName.isEmpty();
    }

    /** The name of the child with that simple name. */
    public c_2 c(f_2 name) {
        // There is no leading dot under the root: root plus "a" gives "a", and "x" plus "a" gives
        // "x.a".
        return new c_2(d() ? name.name : this.fqName + "." + name.name);
    }

    @Override
    public String toString() {
        return this.fqName;
    }
}
