/*
 * Two-argument function that maps the case index fixed at construction to one resource id. It
 * passes that id, together with both call arguments, to ErrorLogger.layoutId. The first argument
 * is passed through as the receiver and the second is cast to Number, so any second argument that
 * is not a Number throws ClassCastException. Several cases share an id; for example, 14, 15, 20
 * and 21 all use the same one. Indices 0 to 28 each have a label, so only negative indices or
 * indices above 28 reach the default, whose id cases 10 and 11 also use.
 */
package app.background.tasks;

import app.common.ErrorLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceIdLookupFunction extends Lambda implements Function2 {
    /**
     * Set once per instance, and invoke never changes it.
     */
    public final int caseIndex;

    public ResourceIdLookupFunction(int i, int i2) {
        // The first constructor argument is only the function arity handed to Lambda and plays no
        // part in choosing the id.
        super(i);
        this.caseIndex = i2;
    }

    // Each case yields its own fixed resource id
    @Override
    public final Object invoke(Object $this$null, Object p1) {
        // The order of the case labels does not matter. Each label is matched exactly, and default
        // applies only to indices that have no label.
        return switch (caseIndex) {
            case 0 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558546);
            default -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558522);
            case 11 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558522);
            case 12 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558521);
            case 9 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558549);
            case 8 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558549);
            case 4 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558551);
            case 3 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558536);
            case 2 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558536);
            case 14, 20 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558545);
            case 25, 26 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558539);
            case 23, 24 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558530);
            case 22 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558523);
            case 18, 19 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558544);
            case 13 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558521);
            case 27 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558549);
            case 10 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558522);
            case 1 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558546);
            case 16, 17 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558528);
            case 5 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558551);
            case 28 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558549);
            case 6 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558546);
            case 7 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558546);
            case 15 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558545);
            case 21 -> ErrorLogger.layoutId((Number) p1, $this$null, "$this$null", 2131558545);
        };
    }
}
