package D9;

/**
 * A scope that wraps another.
 */
public class j_2 implements n_2 {
    public final n_2 inner;

    public j_2(n_2 inner) {
        this.inner = inner;
    }

    /** The scope this one wraps. */
    public n_2 h() {
        return this.inner;
    }

    /** The members of the scope this one wraps. */
    @Override
    public java.util.Collection getContributedDescriptors() {
        // Asks the wrapped scope on every call, so later changes in it show through.
        return this.inner.getContributedDescriptors();
    }

    /** The class or alias of that name among the scope's members, or null. */
    public V8.g_2 b(t9.f_2 name, d9.b_2 location) {
        // The first V8.g_2 whose name is equal wins; members of other types are skipped.
        for (Object member : getContributedDescriptors()) {
            if (member instanceof V8.g_2 && ((V8.g_2) member).getName().equals(name)) {
                return (V8.g_2) member;
            }
        }
        // Null when the scope is empty or no member matches.
        return null;
    }
}
