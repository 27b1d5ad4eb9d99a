/*
 * Submits the feedback form. It reads the email and detail text, sends them through
 * FeedbackRequest on Dispatchers.IO, and reads "returnStatus" from the JSON reply. A status of 200
 * closes the activity and shows one toast; any other value shows a different toast and keeps the
 * form open. The class implements suspend (CoroutineScope) -> Unit, so it can be launched
 * directly, and invoke only delegates to submit.
 */
package app.background.tasks

import android.widget.Toast
import com.raldeza.player.R
import com.raldeza.player.ui.act.FeedbackActivity
import app.init.appContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal class FeedbackSubmitter(
    private val activity: FeedbackActivity,
) : suspend (CoroutineScope) -> Unit {

    // The submit as the send button launches it.
    constructor(activity: FeedbackActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = submit(scope)

    suspend fun submit(
        scope: CoroutineScope,
    ) {
        // Both fields are read in the caller's context before any network work starts. Empty
        // fields are sent as empty strings.
        val email = activity.binding.editEmail
            .editableText
            .toString()

        val detail = activity.binding.editDetail
            .editableText
            .toString()

        // Adding SupervisorJob() makes that job the parent of the request instead of the scope's
        // Job. A failed request therefore does not cancel the scope, but await() still rethrows
        // the failure into submit.
        val response = scope.async(Dispatchers.IO + SupervisorJob()) {
            FeedbackRequest(builder = FeedbackReportBuilder(email, detail)).invoke(this)
        }.await()

        // If the reply is not a JSON object or has no integer "returnStatus", JSONObject throws
        // and submit ends without a toast.
        val status = JSONObject(response).getInt("returnStatus")

        if (status == 200) {
            activity.finish()
            // The toast uses the application context, so it still shows after finish() above has
            // closed the activity.
            Toast.makeText(
                appContext(),
                    activity.getString(R.string.string00000707),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                appContext(),
                activity.getString(R.string.string00000704),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
