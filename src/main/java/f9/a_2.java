package f9;

/**
 * Resolves the overrides of a class's members; members whose visibility cannot be inferred go to
 * the reporter.
 */
public class a_2 {
    public final Reporter b;

    public a_2(Reporter reporter) {
        this.b = reporter;
    }

    /**
     * Called for each member whose visibility could not be inferred.
     */
    public interface Reporter {
        void c(V8.c_2 descriptor);
    }
}
