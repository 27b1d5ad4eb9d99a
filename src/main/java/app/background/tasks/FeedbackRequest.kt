/*
 * Sends the feedback form as a POST to the relative path "df/feedback" and returns the response
 * converted to a String. The request is tagged with the caller's Job as a RequestGroup, filled by
 * FeedbackReportBuilder, and tagged with String as its expected result type. It is then executed
 * synchronously on the request's OkHttp client. Conversion uses the request's own NetConverter tag
 * if there is one, and otherwise NetConfig.converter. FeedbackSubmitter runs this on
 * Dispatchers.IO because execute() blocks.
 */
package app.background.tasks

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import app.ads2.RequestGroup
import app.ads2.RequestKType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class FeedbackRequest(
    private val builder: FeedbackReportBuilder,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): String {
        // If the scope is already cancelled, this throws CancellationException before any request
        // is built or sent.
        scope.coroutineContext.ensureActive()

        val request = BodyRequest()
            .also {
                it.setPath("df/feedback")
                it.method = Method.POST
                // When the context has no Job the tag value is null, and OkHttp then stores no
                // RequestGroup tag.
                it.okHttpRequest.tag(
                    RequestGroup::class.java,
                    scope.coroutineContext[Job]?.let { job ->
                        RequestGroup(job)
                    }
                )
                it.okHttpRequest.tag(null)
                // The builder runs after the group tag is set and before the type tag. The
                // RequestKType set next therefore replaces any the builder added.
                builder.invoke(it)
                it.okHttpRequest.tag(
                    RequestKType::class.java,
                    RequestKType(typeOf<String>())
                )
            }

        // execute() blocks the current thread until the response arrives or the call fails.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()

        // Cancellation and NetException pass through unchanged. Any other throwable, including a
        // failed cast to String, is wrapped in a ConvertException that carries the response.
        return try {
            (response.request.tag(NetConverter::class.java)
                ?: NetConfig.converter)
                .onConvert<String>(
                    typeOf<String>().javaType,
                    response
                ) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (cause: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                cause
            )
        }
    }
}
