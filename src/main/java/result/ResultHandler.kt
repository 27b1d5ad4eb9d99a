package result

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result of a screen the settings start for a result (kind 1: the system equalizer, which
 * applies its settings itself); the return is logged.
 */
class ResultHandler(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only logs; the result code is not acted on, whatever the screen returned.
        Log.i("setting", "returned from screen $kind with result ${result.resultCode}")
    }
}
