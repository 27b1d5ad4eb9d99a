// Replacement for drake Net's NetException: a request that failed, with its response when there is one.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

open class NetException(
    val response: Response?,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)
