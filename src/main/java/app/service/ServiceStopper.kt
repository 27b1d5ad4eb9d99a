package app.service

/** Stops a service with a result code. */
interface ServiceStopper {
    /**
     * code is the result the service stops with, as ServiceException carries.
     */
    fun stop(code: Int)
}
