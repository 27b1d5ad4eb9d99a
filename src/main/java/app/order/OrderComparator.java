/*
 * Compares Comparable values in ascending order when order is 0 and in descending order for any
 * other value. Two shared instances cover the two directions.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator NATURAL;
    public static final OrderComparator REVERSED;
    public final int order;

    static {
        NATURAL = new OrderComparator(0);
        REVERSED = new OrderComparator(1);
    }

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Order 0 calls first.compareTo(second), and every other value swaps the operands. So
        // comparing 1 with 2 gives a negative result under NATURAL and a positive one under
        // REVERSED. Both operands must be non-null Comparables, or the cast or the null check
        // throws.
        switch (this.order) {
            case 0: {
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable2.compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared opposite instance rather than wrapping this one. A comparator built
        // with order 5 sorts like REVERSED, so it also reverses to NATURAL.
        if (this.order == 0) {
            return REVERSED;
        }
        return NATURAL;
    }
}
