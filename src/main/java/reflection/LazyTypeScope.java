package reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A scope whose members come from two sources looked up by name; context.names gives the names.
 */
public final class LazyTypeScope {
    public final Context context;
    public final Function1 firstSource;
    public final Function1 secondSource;

    public LazyTypeScope(Context context, Function1 firstSource, Function1 secondSource) {
        this.context = context;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    /** Reports a null where a name was required, as the reflection internals do. */
    public static void reportNullArgument(int index) {
        // Always throws; the index is the position of the null argument in the failing call.
        throw new IllegalStateException("Null name at argument " + index + " of reflection.LazyTypeScope");
    }

    public static final class Context {
        public final Function0 names;

        public Context(Function0 names) {
            // Held as a function, so the names are produced when asked for, not at construction.
            this.names = names;
        }
    }
}
