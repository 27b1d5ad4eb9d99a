package app.offline

import androidx.fragment.app.Fragment
import com.raldeza.player.R

/** "N selected", the edit bar's count of chosen songs. */
fun Fragment.countText(count: Int): String = getString(R.string.songs_selected, count.toString())
