/*
 * Each function passes the popup to AppUtils.launchOnLifecycle as owner. The first two hand a
 * string to a setter function, and the last two build an update object and call its update().
 */
@file:JvmName("DeletePopupUpdates")

package app.popup

import app.utils.AppUtils

// DeletePopup's text updates, each run in a coroutine tied to the popup's lifecycle.

fun launchDeleteTitle(popup: DeletePopup, title: String) {
    AppUtils.launchOnLifecycle(popup) { setDeleteTitle(popup, title) }
}

fun launchDeleteContent(popup: DeletePopup, content: String) {
    AppUtils.launchOnLifecycle(popup) { setDeleteContent(popup, content) }
}

fun launchCountTitle(popup: DeletePopup, count: Int) {
    AppUtils.launchOnLifecycle(popup) { CountTitleUpdate(popup, count).update() }
}

fun launchStringTitle(popup: DeletePopup, title: String) {
    AppUtils.launchOnLifecycle(popup) { StringTitleUpdate(popup, title).update() }
}
