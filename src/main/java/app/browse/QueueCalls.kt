package app.browse

import app.player.playback.MergeQueue
import app.player.playback.PlayerController
import com.raldeza.player.data.model.SongEntity

// A list handed in by a push or a link: played from startIndex.
fun PlayerController.playFrom(songs: List<SongEntity>, startIndex: Int) = playSongs(startIndex, songs, true)

// Songs put at the head of the stored queue, the first one current, without starting playback.
suspend fun PlayerController.enqueue(songs: List<SongEntity>) = MergeQueue(songs, this)()
