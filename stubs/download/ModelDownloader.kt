// Stand-in for the Facebook SDK's FileDownloadTask: downloads a model file.
package download

import callback.RevenueCallback
import java.io.File
import java.net.URL

/** Downloads [uri] into [destination] on a background thread, then hands the file to [onSuccess]. */
class ModelDownloader(val uri: String, val destination: File, val onSuccess: RevenueCallback) {
    fun execute() {
        Thread {
            try {
                URL(uri).openStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
                onSuccess.onComplete(destination)
            } catch (e: Exception) {
                destination.delete()
            }
        }.start()
    }
}
