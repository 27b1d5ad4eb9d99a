/*
 * Three-tab bar with local, library and setting tabs, inflated into this LinearLayout. A click on
 * a tab goes to a LocalTabClickListener that holds the tab, this view and index 0, 1 or 2.
 * highlightTab turns the chosen tab white with its selected icon and resets the other two to grey
 * with their normal icons. checkedListener holds a callback set through setOnCheckedListener.
 */
package com.raldeza.player.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.Callback1
import com.raldeza.player.R
import com.raldeza.player.databinding.ViewLocalTabBinding
import compat.ContextCompatHelper
import app.guide.LocalTabClickListener

class LocalTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * A reflective call to the generated static inflate with attachToParent true, so the layout
     * becomes this view's child. It runs before the init block because it is declared first.
     */
    val binding = ViewLocalTabBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), this, true) as ViewLocalTabBinding
    @JvmField var checkedListener: Callback1? = null

    /**
     * The fixed indices follow the tab order: local, library, setting.
     */
    init {
        // Set click listeners for each tab
        binding.tvLocal.apply { setOnClickListener(LocalTabClickListener(this, this@LocalTabView, 0)) }

        binding.tvLibrary.apply { setOnClickListener(LocalTabClickListener(this, this@LocalTabView, 1)) }

        binding.tvSetting.apply { setOnClickListener(LocalTabClickListener(this, this@LocalTabView, 2)) }
    }

    fun setOnCheckedListener(listener: Callback1) {
        this.checkedListener = listener
    }

    /**
     * Ids other than the three tabs change nothing. The library tab's icons are given as raw
     * resource ids: 2131231383 whenever the tab is reset and 2131231384 when it is selected.
     */
    fun highlightTab(selectedTab: TextView) {
        when (selectedTab.id) {
            R.id.tv_local -> {
                // Highlight Local
                selectedTab.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    // Each icon is the top compound drawable at its intrinsic size. The selected
                    // tab loads its icon from this view's context, and the reset tabs load theirs
                    // from their own context.
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(this@LocalTabView.context, R.drawable.ic_local_select), null, null
                    )
                }
                // Reset other tabs
                binding.tvLibrary.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, 2131231383), null, null
                    )
                }
                binding.tvSetting.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_settings_nor), null, null
                    )
                }
            }

            R.id.tv_library -> {
                // Highlight Library
                selectedTab.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(this@LocalTabView.context, 2131231384), null, null
                    )
                }
                // Reset other tabs
                binding.tvLocal.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_local_nor), null, null
                    )
                }
                binding.tvSetting.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_settings_nor), null, null
                    )
                }
            }

            R.id.tv_setting -> {
                // Highlight Settings
                selectedTab.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(this@LocalTabView.context, R.drawable.ic_settings_select), null, null
                    )
                }
                // Reset other tabs
                binding.tvLocal.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_local_nor), null, null
                    )
                }
                binding.tvLibrary.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, 2131231383), null, null
                    )
                }
            }
        }
    }
}
