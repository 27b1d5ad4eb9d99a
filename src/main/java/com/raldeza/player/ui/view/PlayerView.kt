/*
 * Hosts the music player as a bottom sheet inside a CoordinatorLayout, with a collapsed bar and a
 * full panel inflated from one binding. Construction does all the wiring: it applies simple-mode
 * hiding, sets the peek height, registers lifecycle-bound LiveData observers, sets up the snapping
 * song-title list and attaches every click listener. bindSong loads a song's covers, texts and
 * download state and stores it in currentSong. showPosition later reads currentSong's duration to
 * scale both progress bars. eventBus is a companion LiveData shared by every instance; it is
 * observed in init and reset to null by handleAdResult.
 */
package com.raldeza.player.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigChecker
import app.ads2.AttributionHelper
import app.ads2.AdHelper
import app.background.tasks.ChangeObserver
import app.charts.PreferenceStore
import units.dpToPx
import app.guide.ConsoleScrollListener
import app.guide.PlayButtonClickListener
import app.guide.PlayerClickListener
import app.guide.PlayerLazyProvider
import app.guide.PlayerSetupHandler
import app.guide.PlayerUpdateHandler
import app.guide.PlayerViewHolder
import app.guide.ViewLaunchBlock
import app.init.AppContextHolder
import app.player.songs.SongLikeLoader
import app.popup.SeekBarListener
import app.util.extensions.models
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import app.utils.AppUtils
import app.view.viewLifecycle
import b9.a_2
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ViewPlayerBinding
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LocalActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder as b_2
import kotlinx.coroutines.Dispatchers
import pa.c_2
import unnamed.CoverTransformation

/**
 * 播放器根视图（BottomSheet 容器）
 * 负责展示播放器 UI：专辑封面、进度条、播放控制等。
 * 支持 BottomSheetBehavior 展开/收起。
 */
class PlayerView(context: Context, attributeSet: AttributeSet?) : CoordinatorLayout(context, attributeSet) {

    /**
     * The last argument, true, attaches the inflated layout to this view immediately, so init can
     * touch every child view through binding.
     */
    @JvmField val binding: ViewPlayerBinding = ViewPlayerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Both lazies resolve on first access; init's setPeekHeight call is the first read of the
     * behavior, so it is created during construction.
     */
    private val bottomSheetLazy = lazy(PlayerLazyProvider(this, 0))
    private val rotateAnimLazy = lazy(PlayerLazyProvider(this, 1))

    /**
     * This is an unchecked cast of the lazy value; every state change and the draggable flag go
     * through this one behavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View>
        get() = bottomSheetLazy.value as BottomSheetBehavior<View>

    val rotateAnim: ObjectAnimator
        get() = rotateAnimLazy.value as ObjectAnimator

    /**
     * This is the song last accepted by bindSong. bindSong compares against its mediaId to skip
     * rebinding, onPlayClick checks it, and showPosition takes its duration.
     */
    @JvmField
    var currentSong: SongEntity = SongEntity()
    /**
     * This is the index of the current song in the title list, updated only when bindSong finds a
     * match.
     */
    @JvmField var lastPosition: Int = 0

    /** BottomSheet 滑动回调（由外部设置） */
    var slideListener: ((View, Float) -> Unit)? = null

    /**
     * The order matters: the simple-mode hiding must come before bindSong, whose showDownload
     * check keeps these views hidden on later binds.
     */
    init {
        // 精简模式下隐藏下载、歌词与相关入口
        if (AppContextHolder.isSimpleMode()) {
            binding.bottomDownload.isVisible = false
            binding.fullDownload.isVisible = false
            binding.download.isVisible = false
            binding.tvLyrics.isVisible = false
            binding.tvRelated.isVisible = false
            // With the side entries gone, the next label is centred and its padding cleared so it
            // fills the freed space.
            binding.tvNext.gravity = Gravity.CENTER
            binding.tvNext.setPadding(0, 0, 0, 0)
            binding.fullBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.pan_seekbar_gradient)
            binding.fullBar.thumb = ContextCompat.getDrawable(context, R.drawable.pan_pic_bar)
        }

        // 设置收起时的高度
        bottomSheetBehavior.setPeekHeight(
            (if (context is HomeActivity || context is LocalActivity) 112.dpToPx(1) else 60.dpToPx(1)).toInt(),
            true
        )
        // The peek height is 112dp when hosted by HomeActivity or LocalActivity and 60dp
        // elsewhere; the second argument animates the change.
        bottomSheetBehavior.addBottomSheetCallback(PlayerViewHolder(this))
        // 随生命周期观察播放数据
        context.viewLifecycle()?.let { lc ->
            AppContextHolder.playerController().currentSongData.observe(
                lc,
                ChangeObserver(PlayerUpdateHandler(this, 1), 9)
            )
            // The observers are registered only if a lifecycle is found; with none, the view never
            // reacts to player, shuffle, cycle or event changes.
            AttributionHelper.getMusicDao().observeAll().observe(
                lc,
                ChangeObserver(PlayerUpdateHandler(this, 2), 9)
            )
            PreferenceStore.instance.isShuffle.observe(
                lc,
                ChangeObserver(PlayerUpdateHandler(this, 3), 9)
            )
            PreferenceStore.instance.cycleMode2.observe(
                lc,
                ChangeObserver(PlayerUpdateHandler(this, 4), 9)
            )
            eventBus.observe(
                lc,
                ChangeObserver(PlayerUpdateHandler(this, 5), 9)
            )
            AppContextHolder.playerController().playStateData.observe(
                lc,
                ChangeObserver(PlayerUpdateHandler(this, 6), 9)
            )
            // Every position update goes straight to showPosition, so the bars follow playback
            // without any other call.
            AppContextHolder.playerController().position.observe(lc) { showPosition(it) }
        }
        AppUtils.launchInViewDefault(this@PlayerView, ViewLaunchBlock(this, null))
        // 绑定当前播放歌曲
        binding.recySongTitle.run {
            setupHoverLinear(14)
            setupAdapter(PlayerSetupHandler(this@PlayerView, 2) as (BindingAdapter, RecyclerView) -> Unit)
            // PagerSnapHelper settles the list on one title per fling; the scroll listener is
            // handed the same helper so it can read the snapped item.
            val snapHelper = PagerSnapHelper()
            addOnScrollListener(ConsoleScrollListener(snapHelper, this@PlayerView))
            snapHelper.attachToRecyclerView(this)
            // 构造时即挂到列表上
            c_2(a_2(this))
        }
        // 点击事件处理
        binding.apply {
            tvTitleFull.setOnClickListener(PlayerClickListener(tvTitleFull, this@PlayerView, 7))
            ivClose.setOnClickListener(PlayerClickListener(ivClose, this@PlayerView, 8))
            tvArtist.setOnClickListener(PlayerClickListener(tvArtist, this@PlayerView, 9))
            ivMore.setOnClickListener(PlayerClickListener(ivMore, this@PlayerView, 10))
            bottomLayout.setOnClickListener(PlayerClickListener(bottomLayout, this@PlayerView, 11))
            bottomDownload.setOnClickListener(PlayerClickListener(bottomDownload, this@PlayerView, 12))
            saveView.setOnClickListener(PlayerClickListener(saveView, this@PlayerView, 13))
            downloadView.setOnClickListener(PlayerClickListener(downloadView, this@PlayerView, 14))
            likeView.setOnClickListener(PlayerClickListener(likeView, this@PlayerView, 15))
            ivStatusBottom.setOnClickListener(PlayButtonClickListener(0, ivStatusBottom))
            ivStatusFull.setOnClickListener(PlayButtonClickListener(1, ivStatusFull))
            ivPrev.setOnClickListener(PlayerClickListener(ivPrev, this@PlayerView, 0))
            ivNext.setOnClickListener(PlayerClickListener(ivNext, this@PlayerView, 1))
            ivShuffle.setOnClickListener(PlayerClickListener(ivShuffle, this@PlayerView, 2))
            ivCycle.setOnClickListener(PlayerClickListener(ivCycle, this@PlayerView, 3))
            fullBar.setOnSeekBarChangeListener(SeekBarListener(this@PlayerView, 1))
            tvNext.setOnClickListener(PlayerClickListener(tvNext, this@PlayerView, 4))
            tvLyrics.setOnClickListener(PlayerClickListener(tvLyrics, this@PlayerView, 5))
            tvRelated.setOnClickListener(PlayerClickListener(tvRelated, this@PlayerView, 6))
        }
    }

    /**
     * Setting the state animates the sheet; isExpanded below is false while it is dragging,
     * settling or collapsed.
     */
    fun collapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expand() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    val isExpanded get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun setOnSlideListener(listener: (View, Float) -> Unit) {
        slideListener = listener
    }

    /** 点击歌曲条目：展开播放器并展示广告 */
    fun onPlayClick(item: b_2) {
        // No song with a media id has been bound yet, so there is nothing to expand for.
        if (currentSong.mediaId.isEmpty()) return
        expand()
        AdHelper.tryShowInterstitial(item.b as FragmentActivity, AdPlace.kaecp, AdScene.cscp)
    }

    /** 绑定当前歌曲到界面 */
    fun bindSong(item: SongEntity?) {
        // A rebind of the same song only re-enables dragging and skips the cover reloads. A null
        // item never matches here and falls to the else branch.
        if (item?.mediaId == currentSong.mediaId) {
            bottomSheetBehavior.isDraggable = true
            return
        }
        if (item != null) {
            bottomSheetBehavior.isDraggable = true
            binding.apply {
                ivCoverBg.load(item.coverUrl) {
                    transformations(CoverTransformation(29.dpToPx(1).toInt()))
                    crossfade(true)
                }
                ivCoverBig.load(item.coverUrl) {
                    crossfade(true)
                    placeholder(2131231289)
                }
                ivCover.load(item.coverUrl) {
                    crossfade(true)
                    placeholder(2131231289)
                }
                // Runs on every bind and sets visibility from isOffline, keeping the
                // simple-mode hiding in init.
                val showDownload = item.isOffline && !AppContextHolder.isSimpleMode()
                bottomDownload.isVisible = showDownload
                fullDownload.isVisible = showDownload
                download.isVisible = showDownload
                // Selection marks whether the player has a previous or next item to move to.
                ivPrev.isSelected = AppContextHolder.playerController().player.hasPreviousWindow()
                ivNext.isSelected = AppContextHolder.playerController().player.hasNextWindow()
                bottomDownload.alpha = 1f
                ivStatusBottom.alpha = 1f
                // 更新歌名和歌手
                tvTitleFull.text = item.title
                tvArtist.text = item.artistName
                // The total time is cleared until the next showPosition call fills it in.
                tvTotalTime.text = ""
                // The like state is loaded on the IO dispatcher in ivLike's scope, so the icon may
                // update after this method returns.
                AppUtils.launchInView(ivLike, Dispatchers.IO, SongLikeLoader(item, ivLike, null))
                fullDownload.download(item, null)
                bottomDownload.download(item, null)
                (recySongTitle.models?.filterIsInstance<SongEntity>()?.indexOfFirst { it.mediaId == item.mediaId }
                    ?: -1).takeIf { it != -1 }?.let {
                    lastPosition = it
                    recySongTitle.scrollToPosition(it)
                }
                // This is assigned last, so a lookup or load above still sees the previous song in
                // currentSong.
                currentSong = item
            }
        } else {
            // With no song, the sheet cannot be dragged open from its peek bar.
            bottomSheetBehavior.isDraggable = false
        }
    }

    /** Shows the player's position: the bars run to the song's duration (ms), times as song rows show durations. */
    fun showPosition(position: Long) {
        binding.apply {
            // Both bars share the song's duration as their max. For example, a duration of 215000
            // and a position of 60000 place each thumb about 28% along.
            fullBar.max = currentSong.duration.toInt()
            bottomBar.max = currentSong.duration.toInt()
            fullBar.progress = position.toInt()
            bottomBar.progress = position.toInt()
            tvPlayingTime.text = AdConfigChecker.formatDuration(position)
            // This uses currentSong, so until bindSong runs the total shown is the previous
            // song's.
            tvTotalTime.text = AdConfigChecker.formatDuration(currentSong.duration)
        }
    }

    /** 处理广告事件：展开播放器，值为 true 时展示广告 */
    fun handleAdResult(isRewarded: Boolean?) {
        // A null value returns at once, so the null written at the end is ignored if it is
        // delivered back here.
        isRewarded ?: return
        expand()
        // A false value still expands the player but shows no ad.
        if (isRewarded) {
            AdHelper.tryShowInterstitial(context as FragmentActivity, AdPlace.kaecp, AdScene.splcp)
        }
        // setValue must run on the main thread. Clearing the value keeps a later subscriber from
        // replaying the same event.
        eventBus.setValue(null)
    }

    /**
     * Being in the companion object, eventBus is shared by every PlayerView, and a value set here
     * reaches all their observers.
     */
    companion object {
        /** 触发广告任务事件 */
        @JvmField
        val eventBus = MutableLiveData<Boolean?>(null)
    }
}
