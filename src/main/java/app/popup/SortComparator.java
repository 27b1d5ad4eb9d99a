/*
 * Comparator with three orderings, picked by type. Type 0 wraps another comparator and breaks ties
 * between playlists by last play time. Type 1 compares the string form of a key function's result.
 * Any other value orders buttons of a MaterialButtonToggleGroup by checked state, then pressed
 * state, then child index. target holds the comparator, function or group for the chosen type.
 */
package app.popup;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.raldeza.player.data.model.CustomPlaylist;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SortComparator implements Comparator {

    public final int type;

    /**
     * Cast per type, so it must match the type passed with it.
     */
    public final Object target;

    public SortComparator(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        switch (this.type) {
            case 0:
                Comparator logger2 = (Comparator) this.target;
                // Playlists are ordered by the target comparator first; only an exact tie reaches the play-time
                // fallback.
                int iCompare = logger2.compare(obj, obj2);
                // When the tie-break runs, last play times of 200 for obj and 100 for obj2 give
                // compareValues(100, 200) < 0, so obj sorts first.
                if (iCompare != 0) {
                    return iCompare;
                }
                // Equal playlists: most recently played first
                return ComparisonsKt.compareValues(Long.valueOf(((CustomPlaylist) obj2).getLastPlayTime()), Long.valueOf(((CustomPlaylist) obj).getLastPlayTime()));
            case 1:
                Function1 callback = (Function1) this.target;
                Object it = obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                String string = callback.invoke(it).toString();
                Object it2 = obj2;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // Strings compare character by character, so keys 10 and 9 put "10" before "9".
                return ComparisonsKt.compareValues(string, callback.invoke(it2).toString());
            default:
                MaterialButton it3 = (MaterialButton) obj;
                MaterialButton it4 = (MaterialButton) obj2;
                // Boolean order puts false before true. Buttons are ordered by checked state, then by pressed
                // state, then by position in the group.
                compareTo = Boolean.valueOf(it3.isChecked()).compareTo(Boolean.valueOf(it4.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(it3.isPressed()).compareTo(Boolean.valueOf(it4.isPressed()));
                    if (compareTo == 0) {
                        ViewGroup viewGroup = (MaterialButtonToggleGroup) this.target;
                        return Integer.valueOf(viewGroup.indexOfChild(it3)).compareTo(Integer.valueOf(viewGroup.indexOfChild(it4)));
                    }
                }
                // Reached only when checked or pressed state differ, and that difference is the
                // result.
                break;
        }
        return compareTo;
    }
}
