// Replacement for drake Net's BodyRequest: builds an OkHttp request with a body and hands it to OkHttp.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

open class BodyRequest {
    var method: Method = Method.POST

    var okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** [okHttpRequest] under another name. */
    val requestBuilder: Request.Builder get() = okHttpRequest

    /** [okHttpClient] under another name. */
    val client: OkHttpClient get() = okHttpClient

    /** Whole-call timeout in seconds. */
    var timeout: Long = 0
        set(value) {
            field = value
            okHttpClient = okHttpClient.newBuilder().callTimeout(value, TimeUnit.SECONDS).build()
        }

    private var url: String = NetConfig.host

    private var body: RequestBody? = null

    private val form = FormBody.Builder()

    /** A full URL is used as it is; a path is resolved against [NetConfig.host]. */
    fun setPath(path: String) {
        url = if (path.startsWith("http://") || path.startsWith("https://")) path
        else NetConfig.host.toHttpUrl().resolve(path)?.toString() ?: throw IllegalArgumentException("Bad path: $path")
    }

    /** The body: a JSON object of these name-value pairs. */
    fun json(vararg pairs: Pair<String, Any?>) {
        val json = JSONObject()
        for ((name, value) in pairs) json.put(name, value)
        body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /** Adds these name-value pairs to a form body. */
    fun addParams(vararg pairs: Pair<String, Any?>) {
        for ((name, value) in pairs) if (value != null) form.add(name, value.toString())
        body = form.build()
    }

    fun buildRequest(): Request {
        val requestBody = body ?: ByteArray(0).toRequestBody(null)
        return okHttpRequest.url(url).method(method.name, if (method == Method.GET) null else requestBody).build()
    }

    /** [buildRequest] under another name. */
    fun build(): Request = buildRequest()
}
