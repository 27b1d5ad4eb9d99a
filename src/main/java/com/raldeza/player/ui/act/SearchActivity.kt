/*
 * Drives the search screen: a pager of song, album and artist results, a list of past searches,
 * and the search box. initViews wires the tabs, pager, history list and box listeners, then runs
 * the intent's query if one was passed. A query set by applyKeyword ends in performSearch.
 * performSearch throttles repeat calls, publishes the keyword through keywordLiveData, moves it to
 * the end of the stored history, counts the search toward ad display, logs an analytics event and
 * hides the keyboard. When notification permission is missing, the screen also shows a prompt
 * layout.
 */
package com.raldeza.player.ui.act

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import adapters.HomePagerAdapter as FragmentsAdapter
import app.ads.AdDispatcher
import app.init.AppContextHolder
import base.ActionItem
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import base.HistoryAdapterSetup
import app.background.tasks.ObserverAdapter
import base.PageChangeCallback
import base.PagerLayoutListener
import base.QueryWatcher
import base.SearchActionListener
import base.SearchClickListener
import base.SearchHistoryType
import base.SearchRecordsCallback
import base.SearchStartupTask
import base.TabClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivitySearchBinding
import app.config.DeviceInfo
import app.config.JsonParser
import app.ads2.AdHelper
import logging.ErrorLogger
import app.work.PermissionUtils
import prefs.PreferenceLiveData
import app.util.extensions.setupHoverLinear
import app.util.extensions.setupAdapter
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle2.CoroutineScopeContext
import app.offline.SearchAlbumFragment
import app.offline.SearchArtistFragment
import app.offline.SearchSongFragment
import app.charts.PreferenceStore
import app.utils.AppUtils
import views.show as visible

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    var scopeContext: CoroutineScopeContext? = null

    /**
     * Time of the last search that ran to completion; performSearch ignores calls that come within
     * 500 ms of it.
     */
    var lastSearchTime: Long = 0

    @JvmField val lazyTabs = lazy {
        listOf(SearchSongFragment(), SearchAlbumFragment(), SearchArtistFragment())
    }

    /**
     * Query passed in the intent under searchText, or an empty string when it is absent. initViews
     * treats a blank value as no query.
     */
    val initialQuery = lazy {
        intent.getStringExtra("searchText") ?: ""
    }

    /**
     * Receives each accepted keyword from performSearch.
     */
    val keywordLiveData = MutableLiveData<String>()

    var searchText = ""
    var searchHistory = ArrayList<Any>()

    val lazyPagerAdapter = lazy {
        FragmentsAdapter(this@SearchActivity, lazyTabs.value)
    }

    override fun initViews() {

        binding.run {
            // 切换 Tab
            tvSong.setOnClickListener(TabClickListener(tvSong, this@SearchActivity, 0))
            // Indices 0, 1 and 2 match the order of the fragments given to the pager below: song,
            // album, artist.
            tvAlbum.setOnClickListener(TabClickListener(tvAlbum, this@SearchActivity, 1))
            tvArtist.setOnClickListener(TabClickListener(tvArtist, this@SearchActivity, 2))

            // ViewPager 设置
            val tabs = listOf(SearchSongFragment(), SearchAlbumFragment(), SearchArtistFragment())
            // This adapter uses the fresh fragment list built just above, not lazyTabs or
            // lazyPagerAdapter.
            viewpager2.adapter = FragmentsAdapter(this@SearchActivity, tabs)
            viewpager2.registerOnPageChangeCallback(PageChangeCallback(this@SearchActivity, 1))
            viewpager2.viewTreeObserver.addOnGlobalLayoutListener(PagerLayoutListener(viewpager2, 0, this@SearchActivity))
        }

        //搜索记录
        binding.run {
            recyclerView.setupHoverLinear(15)
            recyclerView.setupAdapter(HistoryAdapterSetup(this@SearchActivity, 0) as BindingAdapter.(RecyclerView) -> Unit)

            // The history list follows the stored search records, which performSearch rewrites
            // after every accepted search.
            PreferenceStore.getSearchRecords2()
                .observe(this@SearchActivity, ObserverAdapter(SearchRecordsCallback(this@SearchActivity, 0), 4))

            // 返回按钮
            ivBack.setOnClickListener(SearchClickListener(ivBack, this@SearchActivity, 0))

            // 清空编辑框按钮
            ivClear.setOnClickListener(SearchClickListener(ivClear, this@SearchActivity, 1))

            // 编辑框文本变化监听
            editText.addTextChangedListener(QueryWatcher(this@SearchActivity, 1))

            editText.setOnEditorActionListener(SearchActionListener(this@SearchActivity))

            viewpager2.registerOnPageChangeCallback(PageChangeCallback(this@SearchActivity, 0))

            AppUtils.launchOnLifecycle(this@SearchActivity, block = SearchStartupTask(this@SearchActivity, null))

            // A non-blank intent query is put in the box and searched at once; a blank or missing
            // one leaves the screen showing history.
            if (!initialQuery.value.isBlank()) {
                applyKeyword(initialQuery.value)
            }
        }

        // While notification permission is missing, each opening of the screen logs pop2_nshow and
        // shows the tappable permission layout. A logging failure is only recorded and does not
        // stop the layout from showing.
        if (!PermissionUtils.isGranted(this@SearchActivity, "android.permission.POST_NOTIFICATIONS")) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.name(AppContextHolder.context()))
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("pop2_nshow", bundle)
                val s = bundle.toString()
                Log.i("logEvent", "pop2_nshow   " + s.replace("Bundle", ""))
            } catch (e: Exception) {
                ErrorLogger.log(e, StringBuilder("error: "), "logEvent")
            }
            binding.permissionLayout.visible()
            binding.permissionLayout.setOnClickListener(ClickListener(binding.permissionLayout, 18, this))
        }
    }

    /**
     * Puts the text in the box with the cursor at its end, then searches. performSearch reads the
     * box, not this argument, so its throttle and blank checks still apply.
     */
    fun applyKeyword(text: String) {
        binding.editText.setText(text)
        binding.editText.setSelection(text.length)
        performSearch()
    }

    /**
     * Back first collapses an expanded player view and leaves the screen only when the player is
     * already collapsed.
     */
    override fun onBackPressed() {
        if (binding.playerView.isExpanded) {
            binding.playerView.collapse()
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns early within 500 ms of the last completed search or when the box is blank, and
     * neither early return updates lastSearchTime. Example: if a search finished at t=10000, a
     * call at t=10300 returns at once, while a call at t=10600 runs.
     */
    fun performSearch() {
        // 500 毫秒内不重复搜索
        if (System.currentTimeMillis() - lastSearchTime < 500L) return

        val keyword = binding.editText.text.toString()
        if (keyword.isBlank()) return

        binding.recyclerView.visibility = View.GONE
        binding.searchLayout.visibility = View.VISIBLE

        keywordLiveData.setValue(keyword)

        // Records are kept as one JSON string of ActionItem values. An empty string means no
        // history, and a null getter result throws here.
        val cachedHistory = (PreferenceStore.getSearchRecords2() as PreferenceLiveData<*>).getter()!! as String
        val history: MutableList<ActionItem> =
            if (cachedHistory.isEmpty()) ArrayList()
            else {
                val records: Collection<ActionItem> =
                    JsonParser.gson().fromJson(cachedHistory, SearchHistoryType().type)
                records.toMutableList()
            }

        //去重，最多保留 20 条
        val index = history.indexOfFirst { it.text == keyword }
        // A new keyword evicts the oldest entry at index 0 once 20 are stored, while a repeated
        // keyword is removed from its old position. Either way it is then appended, so the newest
        // search is last and the list never exceeds 20. Example: with 20 records and a new
        // keyword, the first record is dropped and the count stays 20.
        if (index == -1) {
            if (history.size >= 20) {
                history.removeAt(0)
            }
        } else {
            history.removeAt(index)
        }
        history.add(ActionItem(keyword))

        PreferenceStore.getSearchRecords2().setValue(JsonParser.gson().toJson(history))

        // 搜索广告
        val mAdPlace = AdPlace.ncp
        val mcp = AdScene.searcp
        // With no ad source the whole block is skipped, so searchTimes is not counted for that
        // search.
        val source = with(AdHelper) { mAdPlace.selectAdSource() }	//选择广告源
        source?.let {

            //数量+1
            PreferenceStore.searchTimes += 1
            val curSearchTimes = PreferenceStore.searchTimes //当前搜索次数

            val justShowSearchTime = PreferenceStore.searchFitTimes //成功展示广告的搜索次数

            // ft_ds defaults to 1, so without it the first counted search shows an ad.
            val ftDs = it.ft_ds ?: 1
            val showCount = AdHelper.getIntervalCount(it)
            val preLoadCount = AdHelper.getPreloadCount(it)

            // 预加载
            val preloadIndex = showCount - preLoadCount
            val preloadDeviationValue = curSearchTimes - justShowSearchTime
            // The preload fires when the searches since the last shown ad equal showCount minus
            // preLoadCount. Example: with showCount 5, preLoadCount 1 and searchFitTimes 3,
            // searchTimes 7 gives a gap of 4, so the ad loads; at searchTimes 8 the gap is 5 and
            // the ad is shown.
            if (preLoadCount > 0 && preloadDeviationValue == preloadIndex) {
                AdDispatcher.loadOpen(mAdPlace, mcp)
            }

            when {
                curSearchTimes == ftDs -> {
                    AdDispatcher.showAd(this, mAdPlace, mcp, curSearchTimes)
                }

                else -> {
                    // 获取当前搜索次数与成功展示时的搜索次数的差值
                    val fitIntervalValue = curSearchTimes - justShowSearchTime

                    // Integer division makes deviationValue at least 1 exactly when the gap
                    // reaches showCount; for example, a gap of 4 with showCount 5 gives 0, so no
                    // ad is shown.
                    val deviationValue = fitIntervalValue / showCount

                    if (deviationValue >= 1) {
                        AdDispatcher.showAd(this, mAdPlace, mcp, curSearchTimes)
                    }
                }
            }
        }

        // Analytics failures are logged and never abort the search.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.name(AppContextHolder.context()))
            FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_times", bundle)
            val s = bundle.toString()
            Log.i("logEvent", "search_times   " + s.replace("Bundle", ""))
        } catch (e: Exception) {
            ErrorLogger.log(e, StringBuilder("error: "), "logEvent")
        }

        // 收起软键盘
        val editText: View = binding.editText
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        // Set only here, after all the steps above have run, so the throttle measures from the end
        // of the last search.
        lastSearchTime = System.currentTimeMillis()
    }

}
