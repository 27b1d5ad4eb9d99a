package network

import java.net.HttpURLConnection

/** An open connection; closing the handle disconnects it. */
class ConnectionHandle(val kind: Int, val connection: HttpURLConnection) : java.io.Closeable {
    /**
     * Works with use, which calls close after the block.
     */
    override fun close() {
        connection.disconnect()
    }
}
