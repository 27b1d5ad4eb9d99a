package Y8;

/**
 * A package as a module sees it, with the scope of its members.
 */
public class x_2 {
    public final D9.j_2 h;

    public x_2(D9.j_2 memberScope) {
        // The member scope is fixed for this package view.
        this.h = memberScope;
    }
}
