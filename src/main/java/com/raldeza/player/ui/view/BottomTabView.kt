/*
 * Bottom navigation bar with discover, search and library tabs, inflated into this LinearLayout. A
 * click on a tab goes to a BottomTabClickListener that holds the tab, this view and the tab's
 * index, and selectTab reaches the same path by simulating a click. highlightTab paints the chosen
 * tab white with its selected icon and resets the other two to grey with their normal icons.
 * checkedListener holds a callback set through setOnCheckedListener.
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
import com.raldeza.player.databinding.ViewBottomTabBinding
import compat.ContextCompatHelper
import app.guide.BottomTabClickListener

class BottomTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Calls the generated static inflate(LayoutInflater, ViewGroup, Boolean) by reflection with
     * attachToParent true, so the tab layout is added as this view's child. Because this property
     * is declared before the init block, the binding is ready when the listeners are attached.
     */
    val binding = ViewBottomTabBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), this, true) as ViewBottomTabBinding
    @JvmField var checkedListener: Callback1? = null

    /**
     * Each listener receives the tab itself, this view and a fixed index that matches the index
     * selectTab uses for the same tab.
     */
    init {
        // Set click listeners for each tab
        binding.tvDiscover.apply { setOnClickListener(BottomTabClickListener(this, this@BottomTabView, 0)) }

        binding.tvSearch.apply { setOnClickListener(BottomTabClickListener(this, this@BottomTabView, 1)) }

        binding.tvLibrary.apply { setOnClickListener(BottomTabClickListener(this, this@BottomTabView, 2)) }
    }

    fun setOnCheckedListener(listener: Callback1) {
        this.checkedListener = listener
    }

    /**
     * Only the three tab ids are handled; any other TextView leaves every tab unchanged. Inside
     * each apply block a bare context is the tab's own context, while the selected tab's icon is
     * loaded from this view's context.
     */
    fun highlightTab(selectedTab: TextView) {
        when (selectedTab.id) {
            R.id.tv_discover -> {
                // Highlight Discover
                selectedTab.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    // The icon is set as the top compound drawable at its intrinsic size, so it
                    // sits above the label.
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(this@BottomTabView.context, R.drawable.ic_discover_select), null, null
                    )
                }
                // Reset other tabs
                binding.tvSearch.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_search_nor), null, null
                    )
                }
                binding.tvLibrary.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_library_nor), null, null
                    )
                }
            }

            R.id.tv_search -> {
                // Highlight Search
                selectedTab.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(this@BottomTabView.context, R.drawable.ic_search_select), null, null
                    )
                }
                // Reset other tabs
                binding.tvDiscover.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_discover_nor), null, null
                    )
                }
                binding.tvLibrary.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_library_nor), null, null
                    )
                }
            }

            R.id.tv_library -> {
                // Highlight Library
                selectedTab.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(this@BottomTabView.context, R.drawable.ic_library_select), null, null
                    )
                }
                // Reset other tabs
                binding.tvDiscover.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_discover_nor), null, null
                    )
                }
                binding.tvSearch.apply {
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompatHelper.getDrawable(context, R.drawable.ic_search_nor), null, null
                    )
                }
            }
        }
    }

    /**
     * Index 0, 1 or 2 clicks the discover, search or library tab, so the normal click listener
     * runs; any other index does nothing.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> binding.tvDiscover.performClick()
            1 -> binding.tvSearch.performClick()
            2 -> binding.tvLibrary.performClick()
        }
    }
}
