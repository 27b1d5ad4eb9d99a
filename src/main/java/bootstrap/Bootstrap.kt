package bootstrap

import app.browse.ClientConfigurator
import app.init.AppContextHolder
import app.config.JsonParser
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.google.gson.JsonObject
import okhttp3.Response
import java.lang.reflect.Type
import okhttp3.CookieJar

/**
 * Sets up the network layer at start: the app's context, and the shared OkHttp client configured
 * as the app's client setup (ClientConfigurator kind 8: retry policy, cookie store, retries on
 * connection failure); the cookie store keeps the client's cookies; and the converter for the
 * app's server.
 */
object Bootstrap {
    @JvmStatic
    fun initialize() {
        NetConfig.context = AppContextHolder.application
        // newBuilder keeps the client's call tracking, so requests still register as running.
        val builder = NetConfig.okHttpClient.newBuilder()
        ClientConfigurator(8).invoke(builder)
        (NetConfig.cookieStore as? CookieJar)?.let { builder.cookieJar(it) }
        NetConfig.okHttpClient = builder.build()
        // The app's server wraps each answer as {"returnStatus", "returnMsg", "resp"}; a typed
        // request gets resp read by the app's Gson, a String request the whole body.
        NetConfig.converter = object : NetConverter {
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                // The body is read once as text for both paths.
                val body = NetConverter.DEFAULT.onConvert<String>(String::class.java, response)
                // Only a request for exactly String gets the whole body unparsed.
                if (succeed == String::class.java) return body as R?
                val json = JsonParser.getGson().fromJson(body, JsonObject::class.java)
                // A body without resp gives null, since Gson returns null for a null element; a
                // body that is not a JSON object throws.
                return JsonParser.getGson().fromJson(json.get("resp"), succeed)
            }
        }
    }
}
