// Replacement for drake Net's ConvertException: a response that could not be converted to the asked type.
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response, message, cause)
