package app.deserialization

import app.storagemanager.LockingStorage

/** What the deserializer shares: the storage of its lazy values. */
class DeserializationComponents(@JvmField val storageManager: LockingStorage)
