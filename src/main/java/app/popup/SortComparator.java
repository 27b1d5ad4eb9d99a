package app.popup;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.raldeza.player.data.model.CustomPlaylist;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import app.compare.Comparisons;
import app.functions.Selector;
import app.model.ListItem;

/**
 * Comparator whose ordering depends on type; target is the collaborator that ordering needs, so a
 * mismatched target fails with ClassCastException.
 */
public final class SortComparator implements Comparator {

    public final int type;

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
                Logger2 logger2 = (Logger2) this.target;
                // Playlists are ordered by Logger2 first; only an exact tie reaches the play-time
                // fallback.
                int iCompare = logger2.compare(obj, obj2);
                if (iCompare != 0) {
                    return iCompare;
                }
                // Equal playlists: most recently played first
                return Comparisons.compareValues(Long.valueOf(((CustomPlaylist) obj2).getLastPlayTime()), Long.valueOf(((CustomPlaylist) obj).getLastPlayTime()));
            case 1:
                Selector callback = (Selector) this.target;
                ListItem it = (ListItem) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Both items must be non-null. Ordering is by text, so "10" sorts before "9".
                String string = callback.invoke(it).toString();
                ListItem it2 = (ListItem) obj2;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                return Comparisons.compareValues(string, callback.invoke(it2).toString());
            default:
                MaterialButton it3 = (MaterialButton) obj;
                MaterialButton it4 = (MaterialButton) obj2;
                // Boolean order puts false before true. Buttons are ordered by o, then by pressed
                // state, then by position in the group.
                compareTo = Boolean.valueOf(it3.o).compareTo(Boolean.valueOf(it4.o));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(it3.isPressed()).compareTo(Boolean.valueOf(it4.isPressed()));
                    if (compareTo == 0) {
                        ViewGroup viewGroup = (MaterialButtonToggleGroup) this.target;
                        // Two buttons tie only if they are the same child.
                        return Integer.valueOf(viewGroup.indexOfChild(it3)).compareTo(Integer.valueOf(viewGroup.indexOfChild(it4)));
                    }
                }
                break;
        }
        return compareTo;
    }
}
