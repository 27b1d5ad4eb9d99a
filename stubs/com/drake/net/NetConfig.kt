// Replacement for drake Net's NetConfig (com.github.liangjingkanji:Net): the base URL, OkHttp client and converter requests use.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

object NetConfig {
    /** Log tag of the request log. */
    @JvmField
    var TAG = "NET_LOG"

    /** Whether failures are logged. */
    @JvmField
    var debug = false

    /** The app's context, once the app sets it. */
    @JvmStatic
    var context: Context? = null

    /** Each call the client has started, until it is cancelled by its group or collected. */
    @JvmField
    val runningCalls = ConcurrentLinkedQueue<WeakReference<Call>>()

    /** Retry setting the app's client configuration keeps. */
    @JvmStatic
    var retryPolicy: Any? = null

    /** Cookie store the app's client configuration keeps. */
    @JvmStatic
    var cookieStore: Any? = null

    /** Base URL that a relative request path is resolved against; unset, the api.host setting of this machine. */
    @JvmStatic
    var host: String = ""
        get() = field.ifEmpty { System.getProperty("api.host").orEmpty() }

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().eventListener(object : EventListener() {
        override fun callStart(call: Call) {
            runningCalls.add(WeakReference(call))
        }
    }).build()

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT
}
