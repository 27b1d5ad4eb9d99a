// Stand-in for the servers that the app's own HTTP calls reach (the music API's POST browse, the
// config call test/conf and the feedback call df/feedback; none can be had here). It answers on
// 127.0.0.1 from the catalogue (com.zionhuang.innertube.YouTube), from the config file
// stubs/catalogue/conf.json and from what it is sent, and serves the catalogue's covers and audio
// clips under media/. start() points the api.host setting at it.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zionhuang.innertube.YouTube
import java.net.InetSocketAddress
import java.net.URLDecoder

object CatalogueServer {
    private var server: HttpServer? = null
    private val gson = Gson()

    /** Feedback reports received, newest last: the fields of each form sent to df/feedback. */
    val feedback = mutableListOf<Map<String, String>>()

    /** Starts the server once, on a free port, and returns its base URL ("http://127.0.0.1:port/"). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/") { exchange -> exchange.use { answer(it) } }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/".also { System.setProperty(YouTube.HOST, it) }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().decodeToString()
        when {
            path.startsWith("/media/") -> {
                val file = CatalogueServer::class.java.getResourceAsStream("/catalogue" + path)
                    ?: return send(exchange, 404, "text/plain", "no such file")
                val type = if (path.endsWith(".png")) "image/png" else "audio/wav"
                send(exchange, 200, type, file.use { it.readBytes() })
            }
            path.endsWith("/browse") -> {
                val browseId = runCatching { gson.fromJson(body, JsonObject::class.java).get("browseId").asString }.getOrNull()
                val page = browseId?.let { YouTube.browse(it) }
                if (page == null) send(exchange, 404, JSON, error(404, "Requested entity was not found."))
                else send(exchange, 200, JSON, gson.toJson(page))
            }
            path.endsWith("/test/conf") -> {
                // The entry for the country the app sends, else the one for every country ("ZZ").
                val country = fields(exchange, body)["appCountry"].orEmpty()
                val entries = CatalogueServer::class.java.getResourceAsStream("/catalogue/conf.json")!!.reader()
                    .use { gson.fromJson(it, JsonObject::class.java) }
                val entry = entries.get(country.uppercase()) ?: entries.get("ZZ")
                send(exchange, 200, JSON, """{"returnStatus":200,"returnMsg":"ok","resp":[$entry]}""")
            }
            path.endsWith("/df/feedback") -> {
                val fields = fields(exchange, body)
                if (fields.isEmpty()) return send(exchange, 400, JSON, error(400, "empty report"))
                synchronized(feedback) { feedback += fields }
                send(exchange, 200, JSON, """{"returnStatus":200,"returnMsg":"ok"}""")
            }
            else -> send(exchange, 404, JSON, error(404, "Not found: $path"))
        }
    }

    private const val JSON = "application/json; charset=utf-8"

    private fun error(code: Int, message: String) = """{"error":{"code":$code,"message":${gson.toJson(message)}}}"""

    /** The fields sent as query parameters and as a form or JSON body. */
    private fun fields(exchange: HttpExchange, body: String): Map<String, String> {
        val json = if (body.trimStart().startsWith("{")) {
            gson.fromJson(body, JsonObject::class.java).entrySet().associate { it.key to (if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()) }
        } else emptyMap()
        val form = if (json.isEmpty()) body else ""
        return (exchange.requestURI.rawQuery.orEmpty() + "&" + form).split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        } + json
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: Any) {
        val bytes = if (body is ByteArray) body else body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
