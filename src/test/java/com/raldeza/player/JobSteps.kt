package com.raldeza.player

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.request.SuccessResult
import coil.util.CoilUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Steps the job tests share: open the screen a tap started, idle, wait, find views.

/** Opens the activity of this type that the last tap started (others started meanwhile are passed over). */
internal fun <A : Activity> open(from: Activity, type: Class<A>): A {
    // A start may be recorded on the application or on the activity, so both queues are drained
    // until one matches the type.
    val intent = waitFor("${type.simpleName} started") {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
    }
    // One idle after setup lets the screen's first posted work run.
    return Robolectric.buildActivity(type, intent).setup().visible().get().also { idle() }
}

/**
 * Each step advances the main clock by 100 ms.
 */
internal fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

/** Runs the main looper (background work runs meanwhile) until value gives non-null. */
internal fun <T> waitFor(what: String, value: () -> T?): T {
    // A 20 s real-time limit. The value is tried before each check, so it is read at least once.
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        idle()
        value()?.let { return it }
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** Whether an image view shows the picture loaded from url, rather than its placeholder. */
internal fun showsPicture(view: ImageView, url: String?) = (CoilUtils.result(view) as? SuccessResult)?.request?.data == url

/** Every view with this id under root, laid out tall enough to hold all its rows, nested lists included. */
internal fun views(root: View, id: Int): List<View> = views(root) { it.id == id }

internal fun views(root: View, matches: (View) -> Boolean): List<View> {
    // A height of 20000 px lets nested lists lay out all their rows.
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 720, 20000)
    val found = ArrayList<View>()
    fun walk(view: View) {
        if (matches(view)) found.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return found
}
