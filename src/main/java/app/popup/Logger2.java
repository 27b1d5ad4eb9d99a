package app.popup;

import com.raldeza.player.data.model.CustomPlaylist;

import java.util.Comparator;

/** First ordering of the add-to-playlist list: selected playlists before the others. */
public final class Logger2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped so that true sorts first; playlists with equal selection
        // compare as 0 and keep their order in a stable sort.
        return Boolean.compare(((CustomPlaylist) obj2).isSelected(), ((CustomPlaylist) obj).isSelected());
    }
}
