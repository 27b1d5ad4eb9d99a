/*
 * Orders songs by title, and the type selects exact or case-insensitive order. Type 0 compares
 * titles as they are, so "Zoo" sorts before "apple". Any other type lowercases both titles first,
 * so "apple" sorts before "Zoo".
 */
package app.offline;

import com.raldeza.player.data.model.SongEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class SongTitleComparator implements Comparator {
    public final int type;

    public SongTitleComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object songEntity, Object songEntity2) {
        switch (type) {
            case 0:
                // compareValues treats a null title as smaller than any non-null title.
                return ComparisonsKt.compareValues(((SongEntity) songEntity).getTitle(), ((SongEntity) songEntity2).getTitle());
            default:
                {
                    String title = ((SongEntity) songEntity).getTitle();
                    // Locale.ROOT keeps lowercasing the same on every device language, for example
                    // for the Turkish dotted and dotless i.
                    Locale locale = Locale.ROOT;
                    String lowerCase = title.toLowerCase(locale);
                    String title2 = ((SongEntity) songEntity2).getTitle();
                    String lowerCase2 = title2.toLowerCase(locale);
                    return ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
        }
    }
}
