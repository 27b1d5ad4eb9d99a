package app.popup

import app.utils.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

// The main-thread steps that end the playlist coroutines.

/** The "created" toast, then the popup closes. */
fun NewPlaylistPopup.showToast() {
    // Runs the continuation's body directly with no caller continuation, so this must be called on
    // the main thread.
    @Suppress("UNCHECKED_CAST")
    ShowToastContinuation(this, null as Continuation<Any?>?).invokeSuspend(Unit)
}

/** The delete confirmation and the options popup close. */
fun deleteSuccess(popup: PlaylistOptionsPopup) {
    DeletePlaylistContinuation(popup, null).invokeSuspend(Unit)
}

/** The song is stored: the popup closes and its caller's block runs. */
fun AddToPlaylistPopup.persistCustomPlaylist() {
    dismiss()
    // When block is null, only the popup closes.
    block?.invoke()
}

/** The song is removed: the popup closes. */
fun AddToPlaylistPopup.persistSingleton() {
    dismiss()
}

/** Starts creating the playlist on the IO dispatcher, in the popup's view scope. */
fun launchCreatePlaylist(popup: NewPlaylistPopup) {
    // Creation runs on the IO dispatcher; showToast then finishes on the main thread.
    AppUtils.launchInView(popup, Dispatchers.IO) { createPlaylist(popup) }
}
