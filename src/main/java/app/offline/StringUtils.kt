package app.offline

import android.content.Context
import android.content.Intent
import com.raldeza.player.ui.act.ArtistDetailActivity

object StringUtils {
    /** Opens the artist page for the artist id (url); the page loads its own name and art. */
    fun openArtist(context: Context, url: String, name: String, image: String) {
        context.startActivity(Intent(context, ArtistDetailActivity::class.java).putExtra("artistId", url))
    }
}
