// Replacement for drake Net's NetConfig (com.github.liangjingkanji:Net): the base URL, OkHttp client and converter requests use.
package com.drake.net

import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

object NetConfig {
    /** Base URL that a relative request path is resolved against. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT
}
