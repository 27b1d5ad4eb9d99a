// Stand-in for ktor's default response validation step (shrunk): a status of 300 or more fails the call with its text.
package plugins

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class ResponseValidatorBlock(val kind: Int, val target: Any?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val statusCode = response.status.value
        if (statusCode < 300) return
        val text = try { response.bodyAsText() } catch (e: Exception) { "<body failed decoding>" }
        // A status of 600 or more passes here, where ktor's own validation throws
        // ResponseException.
        when (statusCode) {
            in 300..399 -> throw RedirectResponseException(response, text)
            in 400..499 -> throw ClientRequestException(response, text)
            in 500..599 -> throw ServerResponseException(response, text)
        }
    }
}
