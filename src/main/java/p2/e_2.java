package p2;

/**
 * A type parameter whose erased bound is being computed.
 */
public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Printed as the bare name, so messages show the parameter's name.
        return this.name;
    }
}
