package app.ads

import android.util.Log
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Preloads the ad of a place ahead of its show (AdHelper.preloadAd), so it is ready when the
 * screen asks for it; preloadCount is the configured preload count of the place's source.
 */
class AdPlaceCoroutine(
    private val place: AdPlace,
    private val preloadCount: Int,
    private val scene: AdScene,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is not kept. Each run starts the open-place load for this place and scene.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Log.i("zhangsan", "preload $place for $scene, preload count $preloadCount")
        AdDispatcher.loadOpen(place, scene)
    }
}
