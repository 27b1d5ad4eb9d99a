package app.background.tasks

import com.raldeza.player.R

/**
 * The item layout a list registers for one model class (BRV's addType), chosen by the
 * registration's kind; arity is the lambda's two arguments, the model and its position.
 */
class SongTypeBinder(private val arity: Int, private val kind: Int) : (Any?, Int) -> Int {
    /**
     * Kinds come in pairs that share one layout. Any unlisted kind, negative ones included, gets
     * item_chart_song. arity, model and position are never read, so only kind picks the layout.
     */
    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        0, 1 -> R.layout.item_song_edit
        12, 13 -> R.layout.item_song
        4, 5 -> R.layout.item_song_recy
        6, 7 -> R.layout.item_album_recy
        8, 9 -> R.layout.item_artist_recy
        10, 11 -> R.layout.item_about
        14, 15 -> R.layout.item_album
        16, 17 -> R.layout.item_artist
        18, 19 -> R.layout.item_chart_artist
        20, 21 -> R.layout.item_artist_search
        22, 23 -> R.layout.item_chart_song100_recy
        24, 25 -> R.layout.item_chart_song50_recy
        else -> R.layout.item_chart_song
    }
}

// The song rows of the mood list's sections and of the song list.
class SongRowTypeBinder(private val arity: Int, private val kind: Int) : (Any?, Int) -> Int {
    override fun invoke(model: Any?, position: Int): Int = R.layout.item_song
}

// The download list, the mood list and its album sections.
class ItemTypeFunc(private val arity: Int, private val kind: Int) : (Any?, Int) -> Int {
    /**
     * The same numbers mean different layouts in each binder, so a kind value belongs to its own
     * binder. For example, 8 here is item_song_recy_home, but in SongTypeBinder it is
     * item_artist_recy.
     */
    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        2, 3 -> R.layout.item_download
        8, 9 -> R.layout.item_song_recy_home
        10, 11 -> R.layout.item_album_recy
        else -> R.layout.item_album
    }
}

// The editable song rows of the liked list and the playlist detail.
class ItemLayoutLambda(private val arity: Int, private val kind: Int) : (Any?, Int) -> Int {
    override fun invoke(model: Any?, position: Int): Int = R.layout.item_song_edit
}
