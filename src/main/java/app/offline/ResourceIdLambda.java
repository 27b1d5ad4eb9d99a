/*
 * Maps a fixed index to a layout resource id and hands it, with the two invoke arguments, to
 * ErrorLogger.layoutOf, returning whatever that call produces. Each instance serves one index
 * chosen at construction, so one class covers many row types.
 */
package app.offline;

import app.common.ErrorLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceIdLambda extends Lambda implements Function2 {
    /**
     * Selects the layout id in invoke; values 24 through 28 and every value outside 0..28 share
     * one id.
     */
    public final int index;

    /**
     * arity goes to the Kotlin Lambda base, and index is kept for the switch.
     */
    public ResourceIdLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int layoutId;
        switch (this.index) {
            // Most ids come in pairs of neighbouring indices: 2 and 3 share one id and 4 and 5
            // another, while 0 and 1 differ. Indices 6, 7, 10, 11 and 20 through 23 all share one
            // id.
            case 0:
                layoutId = 2131558522;
                break;
            case 1:
                layoutId = 2131558523;
                break;
            case 2:
                layoutId = 2131558538;
                break;
            case 3:
                layoutId = 2131558538;
                break;
            case 4:
                layoutId = 2131558537;
                break;
            case 5:
                layoutId = 2131558537;
                break;
            case 6:
                layoutId = 2131558545;
                break;
            case 7:
                layoutId = 2131558545;
                break;
            case 8:
                layoutId = 2131558521;
                break;
            case 9:
                layoutId = 2131558521;
                break;
            case 10:
                layoutId = 2131558545;
                break;
            case 11:
                layoutId = 2131558545;
                break;
            case 12:
                layoutId = 2131558535;
                break;
            case 13:
                layoutId = 2131558535;
                break;
            case 14:
                layoutId = 2131558534;
                break;
            case 15:
                layoutId = 2131558534;
                break;
            case 16:
                layoutId = 2131558521;
                break;
            case 17:
                layoutId = 2131558521;
                break;
            case 18:
                layoutId = 2131558525;
                break;
            case 19:
                layoutId = 2131558525;
                break;
            case 20:
                layoutId = 2131558545;
                break;
            case 21:
                layoutId = 2131558545;
                break;
            case 22:
                layoutId = 2131558545;
                break;
            case 23:
                layoutId = 2131558545;
                break;
            case 24:
                layoutId = 2131558547;
                break;
            case 25:
                layoutId = 2131558547;
                break;
            case 26:
                layoutId = 2131558547;
                break;
            case 27:
                layoutId = 2131558547;
                break;
            case 28:
                layoutId = 2131558547;
                break;
            default:
                layoutId = 2131558547;
                break;
        }
        // The second argument must be a Number or the cast throws ClassCastException; the first
        // argument is passed on unchanged, along with the fixed label.
        return ErrorLogger.layoutOf((Number) obj2, obj, "$this$null", layoutId);
    }
}
