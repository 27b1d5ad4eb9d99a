// Stand-in for the innertube library's client description (com.zionhuang.innertube, not served):
// the name, version, key and user agent that a request carries, and the context put in its body.
package com.zionhuang.innertube.models

data class YouTubeLocale(val gl: String, val hl: String)

data class Context(val client: Client) {
    data class Client(val clientName: String, val clientVersion: String, val gl: String, val hl: String, val visitorData: String?)
}

/** Values of a form the user picked, sent along with a browse. */
data class FormData(val selectedValues: List<String> = emptyList())

data class YouTubeClient(
    val clientName: String,
    val clientVersion: String,
    val api_key: String,
    val userAgent: String,
) {
    fun toContext(locale: YouTubeLocale, visitorData: String?) =
        Context(Context.Client(clientName, clientVersion, locale.gl, locale.hl, visitorData))

    companion object {
        @JvmField
        val WEB_REMIX = YouTubeClient("WEB_REMIX", "1.20241127.01.00", "catalogue", "Mozilla/5.0 (X11; Linux x86_64)")
    }
}
