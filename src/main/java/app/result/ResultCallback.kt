package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import kotlin.jvm.internal.Ref

/**
 * The result of a screen started for a result (kind 5: the native ad screen): hands it to the
 * caller and unregisters the one-off launcher.
 */
class ResultCallback(
    private val onResult: (Any?) -> Any?,
    private val launcher: Ref.ObjectRef<ActivityResultLauncher<Intent>?>,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The caller gets the result first, then the launcher is unregistered, so it serves once.
        onResult(result)
        // A launcher not yet set is skipped without error.
        launcher.element?.unregister()
    }
}
