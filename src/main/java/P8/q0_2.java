package P8;

import java.util.List;

/**
 * A reflected type parameter.
 */
public final class q0_2 {
    public final Descriptor a;

    public q0_2(Descriptor descriptor) {
        this.a = descriptor;
    }

    /** A type parameter: its upper bounds. */
    public interface Descriptor {
        /**
         * Each upper bound is a Kotlin type.
         */
        List<K9.x_2> getUpperBounds();
    }
}
