/*
 * After a ten-second wait, seeds the stored discover text from the bundled "ytb" asset if that
 * text is still empty, marks the home content as loaded and logs an analytics event. If a value is
 * already stored, nothing happens, and contentState is not changed either.
 */
package app.charts

import app.init.AppContextHolder
import app.config.DeviceInfo
import app.callbacks.LoadState
import prefs.PreferenceLiveData
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlinx.coroutines.delay

class PreloadAssetsLambda {
    

    suspend fun invoke(): Unit {
        delay(10000)
        // Seed the stored value from the bundled "ytb" asset while it is still empty
        if ((PreferenceStore.getDiscover2() as PreferenceLiveData<String>).getter().isEmpty()) {
            AppContextHolder.get().assets.open("ytb").use { inputStream ->
                val string = PreferenceStore.getDiscover2()
                // Sizing the output to the larger of the default buffer and the stream's available
                // byte count avoids repeated regrowth while the whole asset is copied.
                val byteArrayOutputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, inputStream.available()))
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                // read returns -1 at the end of the stream, which ends the loop; each positive
                // count is copied exactly as read.
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
               val result =  byteArrayOutputStream.toByteArray()
                // The collected bytes are decoded as UTF-8 before being posted to the stored
                // value.
                string.postValue(result.decodeToString())
                StartupTasks.contentState.postValue(LoadState.CONTENT)

                try {
                    val bundle = Bundle()
                    bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.get()))
                    FirebaseAnalytics.getInstance(AppContextHolder.get())
                        .logEvent("api_local_count", bundle)
                    Log.i(
                        "logEvent",
                        "api_local_count   " + bundle.toString().replace("Bundle", "")
                    )
                } catch (e: Exception) {
                    Log.e("logEvent", "error: ${e.message}")
                }


            }

        }
    }
}
