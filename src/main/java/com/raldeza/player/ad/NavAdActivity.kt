package com.raldeza.player.ad

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.ads.AdDispatcher
import app.offline.ThrottledClickListener
import com.raldeza.player.data.model.AdModel

/**
 * The full-screen native ad: shows the loaded native ad of the place in "adPlace" (scene in
 * "adScene") with a close button, and returns to the caller when closed. With no native ad
 * loaded it closes at once.
 */
class NavAdActivity : FragmentActivity() {
    companion object {
        @JvmField
        val stableFlag = 0
    }

    @JvmField
    val eventNameHolder: Lazy<String> = lazy { intent.getStringExtra("adPlace").orEmpty() }

    @JvmField
    val adFrHolder: Lazy<String> = lazy { intent.getStringExtra("adScene").orEmpty() }

    @JvmField
    var adModel: AdModel? = null

    // Set once the ad was clicked; the caller learns it from the result.
    @JvmField
    var clicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first loaded ad whose category is "fn", in the map's iteration order.
        val entry = AdDispatcher.loadedAds.entries.firstOrNull { it.value.adSource.adCate == "fn" }
        if (entry == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // A shown ad is used up.
        AdDispatcher.loadedAds.remove(entry.key)
        adModel = entry.value
        val root = FrameLayout(this)
        val close = ImageView(this).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
        close.setOnClickListener(ThrottledClickListener(close, this, 10))
        // -2 is WRAP_CONTENT: the button keeps its own size in the top end corner.
        root.addView(close, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP))
        setContentView(root)
    }

    override fun finish() {
        // A screen closed at once keeps RESULT_CANCELED; a shown ad returns RESULT_OK with whether
        // it was clicked.
        if (adModel != null) setResult(Activity.RESULT_OK, intent.putExtra("clicked", clicked))
        super.finish()
    }
}
