package D9;

import java.util.List;

/**
 * The member scope of a class: its own members and those from supertypes.
 */
public class h_2 implements n_2 {
    public final Y8.b_2 b;
    public final List declared;

    public h_2(Y8.b_2 containingClass, List declared) {
        this.b = containingClass;
        this.declared = declared;
    }

    /** The members the class declares itself. */
    public List h() {
        return this.declared;
    }

    /** The members the class declares itself. */
    @Override
    public java.util.Collection getContributedDescriptors() {
        // Returns the same list object as h(), so a change through one shows in the other.
        return this.declared;
    }
}
