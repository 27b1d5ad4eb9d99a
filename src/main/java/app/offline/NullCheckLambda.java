/*
 * Acts as a Kotlin two-argument lambda that forwards to ErrorLogger.logError and returns its
 * result. It passes the second argument as a Number, the first argument, the label "$this$null",
 * and a constant chosen by kind. Kinds come in pairs that pass the same constant: 0 and 1, 2 and
 * 3, 4 and 5, 6 and 7, 8 and 9, 10 and 11, and 12 and 13, while 14 shares its constant with the
 * default branch. Kinds 0, 1, 10 and 11 also share one constant. The setup lambdas here create
 * kinds 2 and 3 for album search and kinds 4 and 5 for artist search.
 */
package app.offline;

import kotlin.jvm.functions.Function2;
import logging.ErrorLogger;
import kotlin.jvm.internal.Lambda;

public final class NullCheckLambda extends Lambda implements Function2 {
    
    /**
     * Chooses only the constant passed to logError; the argument handling is the same in every
     * branch.
     */
    public final int kind;

    /**
     * i is the lambda's arity; every caller shown passes 2.
     */
    public NullCheckLambda(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.kind) {

            // A second argument that is not a Number throws ClassCastException, whatever the kind.
            case 0 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558545
            );

            case 1 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558545
            );

            case 2 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558521
            );

            case 3 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558521
            );

            case 4 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558529
            );

            case 5 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558529
            );

            case 6 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558543
            );

            case 7 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558543
            );

            case 8 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558542
            );

            case 9 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558542
            );

            case 10 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558545
            );

            case 11 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558545
            );

            case 12 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558534
            );

            case 13 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558534
            );

            case 14 -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558550
            );

            // Any kind above 14, or a negative one, ends up here.
            default -> ErrorLogger.logError(
                    (Number) obj2,
                    obj,
                    "$this$null",
                    2131558550
            );
        };
    }
}
