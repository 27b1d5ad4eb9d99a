package pa

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import b9.a_2

/**
 * Horizontal over-scroll bounce, attached to the list when it is made: dragging past the first
 * or last item moves the list along by a third of the drag, and letting go springs it back.
 */
@SuppressLint("ClickableViewAccessibility")
class c_2(private val adapter: a_2) : View.OnTouchListener {
    /**
     * NaN means no drag is under way; DOWN or the first MOVE sets it.
     */
    private var startX = Float.NaN

    init {
        adapter.view.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A MOVE that arrives with no DOWN seen first starts the drag here.
                if (startX.isNaN()) startX = event.x
                val dx = event.x - startX
                val overScrolled = (dx > 0 && adapter.isAtStart()) || (dx < 0 && adapter.isAtEnd())
                if (overScrolled) {
                    // A 90 px drag past the edge moves the list 30 px; returning true keeps the
                    // event from the view's own handling.
                    v.translationX = dx / 3f
                    return true
                }
                v.translationX = 0f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startX = Float.NaN
                if (v.translationX != 0f) {
                    v.animate().translationX(0f).setDuration(200).start()
                    return true
                }
            }
            MotionEvent.ACTION_DOWN -> startX = event.x
        }
        return false
    }
}
