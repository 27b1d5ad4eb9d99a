package app.config

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The app's HTTP cookies, kept in memory for the life of the process: each response's cookies
 * are stored by name and domain, and a request gets the unexpired ones that match its URL.
 */
class CookieStore : CookieJar {
    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // The key is domain, path and name, so a cookie with the same three replaces the earlier
        // one.
        for (cookie in cookies) this.cookies[cookie.domain + ";" + cookie.path + ";" + cookie.name] = cookie
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Expiry is checked only on requests. A cookie saved already expired, as servers send to
        // delete one, goes on the next request.
        this.cookies.values.removeAll { it.expiresAt < now }
        return this.cookies.values.filter { it.matches(url) }
    }
}
