/*
 * Hosts the three local-media pages (songs, artists and albums) in a ViewPager2 and styles the tab
 * labels after the selected page. Tapping a label only sets currentItem. The page-change callback
 * then restyles all three labels, so swipes and taps share one path. A permission overlay covers
 * the pager until READ_MEDIA_AUDIO is granted, and a granted permission also starts a media scan.
 */
package app.offline

import android.graphics.Color
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import adapters.HomePagerAdapter as FragmentPagerAdapter
import app.background.tasks.ClickListener
import app.localmedia.LocalMediaViewModel
import app.work.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.R
import com.raldeza.player.databinding.FragmentLocalBinding

class LocalMusicFragment : BaseBindingFragment<FragmentLocalBinding>() {
    override fun initViews() {
        // Pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar).init()

        binding.apply {
            tvSong.setOnClickListener {
                viewpager2.currentItem = 0
            }

            tvArtist.setOnClickListener {
                viewpager2.currentItem = 1
            }

            tvAlbum.setOnClickListener {
                viewpager2.currentItem = 2
            }

            // This order must match the indices 0, 1 and 2 used by the label click handlers and by
            // onPageSelected; reordering it would highlight the wrong label for the page shown.
            val fragments = listOf(
                LocalSongFragment2(),
                LocalArtistFragment(),
                LocalAlbumFragment()
            )
            viewpager2.adapter = FragmentPagerAdapter(requireActivity(), fragments)
            viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // One label gets the filled background and white text, and the other two get the
                // outlined background and black text. For example, swiping to position 1
                // highlights tvArtist and resets tvSong and tvAlbum. Any other position matches no
                // branch and leaves the labels as they were.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            tvSong.setBackgroundResource(R.drawable.rouded_4px_static)
                            tvSong.setTextColor(Color.WHITE)

                            tvArtist.setBackgroundResource(R.drawable.rouded_textview_4px)
                            tvArtist.setTextColor(Color.BLACK)

                            tvAlbum.setBackgroundResource(R.drawable.rouded_textview_4px)
                            tvAlbum.setTextColor(Color.BLACK)
                        }

                        1 -> {
                            tvSong.setBackgroundResource(R.drawable.rouded_textview_4px)
                            tvSong.setTextColor(Color.BLACK)

                            tvArtist.setBackgroundResource(R.drawable.rouded_4px_static)
                            tvArtist.setTextColor(Color.WHITE)

                            tvAlbum.setBackgroundResource(R.drawable.rouded_textview_4px)
                            tvAlbum.setTextColor(Color.BLACK)
                        }

                        2 -> {
                            tvSong.setBackgroundResource(R.drawable.rouded_textview_4px)
                            tvSong.setTextColor(Color.BLACK)

                            tvArtist.setBackgroundResource(R.drawable.rouded_textview_4px)
                            tvArtist.setTextColor(Color.BLACK)

                            tvAlbum.setBackgroundResource(R.drawable.rouded_4px_static)
                            tvAlbum.setTextColor(Color.WHITE)
                        }
                    }
                }
            })

            // This check runs only when the views are built, so the overlay reflects the
            // permission state at that moment.
            if (PermissionUtils.isGranted(
                    requireContext(),
                    "android.permission.READ_MEDIA_AUDIO"
                )
            ) {
                noPermissionLayout.visibility = View.GONE
                LocalMediaViewModel.scanMedia(true)
            } else {
                noPermissionLayout.visibility = View.VISIBLE
            }

            // Both ask for READ_MEDIA_AUDIO; a grant hides the overlay and starts a scan
            // (CallbackDispatcher 17), a denial changes nothing.
            tvRequest.setOnClickListener(ClickListener(tvRequest, 24, this@LocalMusicFragment))
            ivScan.setOnClickListener(ClickListener(ivScan, 25, this@LocalMusicFragment))
        }
    }

    /**
     * The song and artist pages observe LocalMediaViewModel on their own, so the host loads
     * nothing.
     */
    override fun loadData() {}
}
