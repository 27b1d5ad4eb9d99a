/*
 * Checks what the app shows on successive starts in the same test: the first start ends on
 * GuideActivity, and the next ends on HomeActivity with a visible DiscoveryFragment.
 */
package com.raldeza.player

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.offline.DiscoveryFragment
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import standin.CatalogueServer

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /**
     * Follows the launch intent and returns the activity the start ends on.
     */
    private fun start() = AppStarter.follow(Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java))

    @Test
    fun firstStartShowsTheGuideAndTheNextOneHomeOnDiscover() {
        assertEquals(GuideActivity::class.java, start().javaClass)
        val home = start()
        assertEquals(HomeActivity::class.java, home.javaClass)
        // The visible fragments are passed as the assertion message, so a failure shows which
        // fragments were on screen.
        val shown = (home as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
        assertTrue(shown.toString(), shown.any { it is DiscoveryFragment })
    }
}
