// Stands in for com.drake.statelayout (drake's StateLayout library, not served): a FrameLayout that
// shows one of loading / empty / error / content. The layouts it inflates for the first three come
// from its attributes (loading_layout, empty_layout, error_layout); its children are the content.
// Only the members the app calls; the obfuscated short names are the ones its callers use.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Refreshing: set while an onRefresh run is going on. */
    @JvmField var b = false

    /** Trigger: flipped at the start and the end of each load. */
    @JvmField var c = false

    /** onEmpty: runs on the empty view each time it is shown. */
    @JvmField var d: (View.(Any?) -> Unit)? = null

    /** onError: runs on the error view each time it is shown. */
    @JvmField var e: (View.(Any?) -> Unit)? = null

    /** onRefresh: runs when loading is shown with refresh. */
    @JvmField var f: (StateLayout.(Any?) -> Unit)? = null

    var status = Status.CONTENT
        private set

    /** True once any state other than loading has been shown. */
    var loaded = false

    private val layouts = HashMap<Status, Int>()
    private val views = HashMap<Status, View>()
    private val content = HashSet<View>()

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                val res = attrs.getAttributeResourceValue(i, 0)
                when (attrs.getAttributeName(i)) {
                    "loading_layout" -> layouts[Status.LOADING] = res
                    "empty_layout" -> layouts[Status.EMPTY] = res
                    "error_layout" -> layouts[Status.ERROR] = res
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) content.add(getChildAt(i))
    }

    fun onRefresh(block: StateLayout.(Any?) -> Unit): StateLayout {
        f = block
        return this
    }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout {
        d = block
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) l(Status.LOADING, tag)
        if (refresh) {
            b = true
            f?.invoke(this, tag)
        }
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        l(Status.CONTENT, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        l(Status.EMPTY, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        l(Status.ERROR, tag)
    }

    /** Shows the view of this status and hides the others. */
    fun l(status: Status, tag: Any?) {
        if (status != Status.LOADING) {
            loaded = true
            b = false
        }
        this.status = status
        val shown = if (status == Status.CONTENT) null else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                shown == null -> if (child in content) VISIBLE else GONE
                else -> if (child === shown) VISIBLE else GONE
            }
        }
        if (shown != null) {
            when (status) {
                Status.EMPTY -> d?.invoke(shown, tag)
                Status.ERROR -> e?.invoke(shown, tag)
                else -> {}
            }
        }
    }

    private fun stateView(status: Status): View? {
        views[status]?.let { return it }
        // A status with no layout attribute gives null in this stub, so empty, error and loading
        // leave the content children shown; the library instead uses its global StateConfig layout
        // and raises an error when none is set.
        val res = layouts[status] ?: return null
        if (res == 0) return null
        val view = LayoutInflater.from(context).inflate(res, this, false)
        views[status] = view
        addView(view)
        return view
    }

    companion object {
        /** The shared defaults of every StateLayout (the library's companion). */
        @JvmField val n = Any()
    }
}
