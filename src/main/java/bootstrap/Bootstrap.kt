package bootstrap

import app.browse.ClientConfigurator
import app.init.AppContextHolder
import com.drake.net.NetConfig
import okhttp3.CookieJar

/**
 * Sets up the network layer at start: the app's context, and the shared OkHttp client configured
 * as the app's client setup (ClientConfigurator kind 8: retry policy, cookie store, retries on
 * connection failure); the cookie store keeps the client's cookies.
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
    }
}
