package app.sealed

import app.serial.SerialDescriptor

/** A subclass of a sealed class with its descriptor. */
class SealedSubclass<T>(@JvmField val klass: Class<T>, @JvmField val descriptor: SerialDescriptor)
