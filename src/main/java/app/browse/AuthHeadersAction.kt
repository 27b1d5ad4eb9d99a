package app.browse

import com.zionhuang.innertube.models.YouTubeClient
import io.ktor.http.HeadersBuilder
import java.security.MessageDigest

/**
 * Adds the headers that identify the caller of a browse request: the visitor id, and for an
 * authenticated request the login cookie with its SAPISID hash.
 */
class AuthHeadersAction(
    private val client: YouTubeClient,
    private val isAuth: Boolean,
    private val request: BrowseRequest,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("X-YouTube-Client-Name", client.clientName)
        headers.append("X-YouTube-Client-Version", client.clientVersion)
        request.visitorData?.let { headers.append("X-Goog-Visitor-Id", it) }
        val cookie = request.cookie
        // Without auth or a cookie, only the client and visitor headers are sent.
        if (!isAuth || cookie == null) return
        headers.append("cookie", cookie)
        // If the cookie map has no SAPISID string, the cookie is still sent but no Authorization
        // header.
        val sapisid = (request.cookieMap as? Map<*, *>)?.get("SAPISID") as? String ?: return
        val time = System.currentTimeMillis() / 1000
        // The hashed text is "<seconds> <SAPISID> <origin>", with single spaces.
        val digest = MessageDigest.getInstance("SHA-1").digest("$time $sapisid $ORIGIN".toByteArray())
        // For time 1000 the value is "SAPISIDHASH 1000_" followed by 40 lowercase hex digits, two
        // per byte.
        headers.append("Authorization", "SAPISIDHASH ${time}_" + digest.joinToString("") { "%02x".format(it) })
    }

    private companion object {
        const val ORIGIN = "https://music.youtube.com"
    }
}
