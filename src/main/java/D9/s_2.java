package D9;

/**
 * A scope owner that filters the members of its scope.
 */
public class s_2 {
    public final n_2 b;

    public s_2(n_2 scope) {
        this.b = scope;
    }

    /** The members of the scope, as given. */
    public Object i(Object members) {
        // Returns its argument unchanged; nothing is filtered here.
        return members;
    }
}
