// Stand-in for the Facebook SDK's model directory lookup.
package model

import java.io.File

/** Where the downloaded models are kept: "facebook_ml" under the app's files directory. */
object ModelStorage {
    @JvmStatic
    fun getDirectory(): File? {
        val context = com.facebook.j_2.a() ?: return null
        val dir = File(context.filesDir, "facebook_ml")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }
}
