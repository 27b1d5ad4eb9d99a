/*
 * An extension that makes a view visible, the same as showView in ViewUtils.
 */
package app.view

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
