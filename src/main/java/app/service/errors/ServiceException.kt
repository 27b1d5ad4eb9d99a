package app.service.errors

/** A failure that carries the code the service stops with. */
class ServiceException(@JvmField val code: Int, message: String? = null) : Exception(message)
