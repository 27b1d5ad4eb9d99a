package repository

import android.content.Context
import app.charts.PreferenceStore
import bundle.BundleWrapper
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The push registration: the device's FCM token is fetched and kept, and the subscription marked
 * done, once; a new token (FcmService) clears both counters and the mark so that it is done again.
 * The background triggers call sync; tries are at least an hour apart and at most five.
 */
object PlaylistRepository {
    // When the last try started (ms); 0 lets the next sync try at once.
    @JvmField
    var initialize_ignoreStatus = 0L

    // Tries made since the token last changed.
    @JvmField
    var initialize_setning = 0

    fun sync(context: Context) {
        if (PreferenceStore.fcmSubStatus) return
        val now = System.currentTimeMillis()
        // Five tries at most, spaced 3,600,000 ms apart: a try at time t blocks the next one until
        // t + 3,600,000.
        if (initialize_setning >= 5 || now - initialize_ignoreStatus < 60 * 60 * 1000L) return
        // The try is counted when it starts, so a failed fetch still uses up one of the five.
        initialize_ignoreStatus = now
        initialize_setning++
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            // A failed task or an empty token leaves the mark unset, so a later sync tries again.
            if (!token.isNullOrEmpty()) {
                PreferenceStore.fcmToken = token
                PreferenceStore.fcmSubStatus = true
            }
        }
    }

    // The home screen's start asks for the same registration, and arms the background triggers
    // that repeat it.
    fun refresh(context: Context) {
        sync(context)
        BundleWrapper.initialize(context)
    }
}
