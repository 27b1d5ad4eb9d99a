// Replacement for drake Net's NetTag: tags a request carries (its coroutine group, the type asked for).
package com.drake.net.tag

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType

sealed class NetTag {
    class RequestGroup(val value: CoroutineContext?) : NetTag()

    class RequestKType(val value: KType) : NetTag()
}
