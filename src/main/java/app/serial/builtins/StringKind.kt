/*
 * Holds one shared descriptor object that carries a serial name and nothing more.
 */
package app.serial.builtins

import app.serial.SerialDescriptor

/** The descriptor of String. */
object StringKind {
    @JvmField
    val descriptor: SerialDescriptor = object : SerialDescriptor {
        override val serialName: String = "kotlin.String"
    }
}
