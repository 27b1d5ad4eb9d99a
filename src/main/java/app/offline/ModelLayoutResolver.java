package app.offline;

import app.common.ErrorLogger;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * The mood list's layout lookup: indexes 6 and 7 give the mood section row, 8 and 9 (and any
 * other) the mood item.
 */
public final class ModelLayoutResolver extends Lambda implements Function2 {
    public final int index;

    /**
     * arity is passed to Lambda. invoke here takes two arguments.
     */
    public ModelLayoutResolver(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 6 and 7 pick the section row. Every other index, 8 and 9 included, gets the mood
        // item.
        int layoutId = this.index == 6 || this.index == 7 ? com.raldeza.player.R.layout.item_mood_recy : com.raldeza.player.R.layout.item_mood;
        return ErrorLogger.layoutOf((Number) obj2, obj, "$this$null", layoutId);
    }
}
