/*
 * Performs a blocking HTTP request to the test/conf path and converts the body into a list of
 * ConfigModel. fetch is an extension on CoroutineScope so it can read the caller's coroutine
 * context. A CoroutineExceptionHandler found there is wrapped in a RequestGroup tag. The injected
 * ClientConfigurator then adjusts the request, and a RequestKType tag carries the target generic
 * type for the converter.
 */
package app.config

import com.drake.net.request.BodyRequest as AnalyticsSender
import app.ads2.RequestGroup
import app.ads2.RequestKType
import app.browse.ClientConfigurator
import com.drake.net.NetConfig as NetworkSettings
import app.net.ResponseConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.raldeza.player.data.model.ConfigModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ConfigListFetcher(private val configurator: ClientConfigurator) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.fetch(): List<ConfigModel> {
        // Throws cancellation before any network work if the calling scope is no longer active.
        ensureActive()

        val wrapper = AnalyticsSender().apply {
            setPath("test/conf")
            timeout = 5
        }

        val ctx = coroutineContext
        val handler = ctx[CoroutineExceptionHandler]
        val group = if (handler != null) RequestGroup(handler) else null
        wrapper.requestBuilder.tag(RequestGroup::class.java, group)
        wrapper.requestBuilder.tag(null)
        configurator.invoke(wrapper)


        val settings = NetworkSettings.context

        val genericType = typeOf<List<ConfigModel>>()

        wrapper.requestBuilder.tag(RequestKType::class.java, RequestKType(genericType))

        // real http request
        val request = wrapper.build()
        // execute() blocks the calling thread until the response arrives, so callers run this on
        // an IO dispatcher.
        val response = wrapper.client.newCall(request).execute()

        try {
            // convert response with the request's own converter, else the global one
            val converter = response.request.tag(ResponseConverter::class.java)
                ?: NetworkSettings.converter
            val body = converter.convert(genericType.javaType, response)
            @Suppress("UNCHECKED_CAST")
            return body as List<ConfigModel>
        } catch (e: NetException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val throwable: Throwable =
                ConvertException(response, "An unexpected error occurred in the converter", e)
            throw throwable
        }
    }
}
