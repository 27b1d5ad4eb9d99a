// Replacement for drake Net's NetConverter: turns an OkHttp response into the type a request asked for.
package com.drake.net.convert

import app.net.ResponseConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter : ResponseConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    override fun convert(type: Type, response: Response): Any? = onConvert<Any>(type, response)

    companion object {
        /** Reads the body of a successful response as a String, bytes, or the Response itself; other codes fail. */
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (!response.isSuccessful) {
                    throw NetException(response, "HTTP ${response.code} ${response.message}")
                }
                return when (succeed) {
                    String::class.java -> response.body?.string()
                    ByteArray::class.java -> response.body?.bytes()
                    Response::class.java -> response
                    else -> throw ConvertException(response, "No converter for $succeed")
                } as R?
            }
        }
    }
}
