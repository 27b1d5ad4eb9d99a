/*
 * Builds and sends a POST to the "browse" path. browse resets defaulted arguments from a bit mask
 * and lets applyCommonHeaders add the JSON, auth, user-agent and API-key details. It then
 * serializes a BrowseBody built from the client context, locale and visitor data, adds paging
 * parameters when a continuation is given, and executes the request on httpClient as a suspending
 * call.
 */
package app.browse;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.UtilsKt;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLParserKt;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;
import com.zionhuang.innertube.models.FormData;
import com.zionhuang.innertube.models.YouTubeClient;
import com.zionhuang.innertube.models.YouTubeLocale;
import com.zionhuang.innertube.models.body.BrowseBody;
import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.List;

public final class BrowseRequest {
    public Object cookieMap;
    public String cookie;

    /**
     * Passed with visitorData to client.toContext each time a request body is built.
     */
    public YouTubeLocale locale;

    public String visitorData;
    public HttpClient httpClient;

    // bits in flags mark the parameters that were left at their defaults
    public static Object browse(BrowseRequest br, YouTubeClient client, String browseId, String browseParams, String continuation, FormData fd, boolean isAuth, Continuation cont, int flags) {
        // Example: flags 44 (4+8+32) nulls browseParams, continuation and fd, leaves
        // navigationType at the load-in-place constant, and keeps isAuth as passed.
        if ((flags & 4) != 0) {
            browseParams = null;
        }
        String navigationType = "BROWSE_NAVIGATION_TYPE_LOAD_IN_PLACE";
        if ((flags & 8) != 0) {
            continuation = null;
        }
        if ((flags & 16) != 0) {
            navigationType = null;
        }
        if ((flags & 32) != 0) {
            fd = null;
        }
        if ((flags & 64) != 0) {
            isAuth = false;
        }
        
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        URLParserKt.takeFrom(requestBuilder.getUrl(), "browse");
        br.applyCommonHeaders(requestBuilder, client, isAuth);
        
        BrowseBody browseBody = new BrowseBody(client.toContext(br.locale, br.visitorData), browseId, browseParams, navigationType, fd);
        requestBuilder.setBody(browseBody);
        
        KType bodyType = Reflection.typeOf(BrowseBody.class);
        Type javaType = TypesJVMKt.getJavaType(bodyType);
        // Records BrowseBody's type information next to the body, so the serializer knows which
        // type to encode.
        requestBuilder.setBodyType(new TypeInfo(Reflection.getOrCreateKotlinClass(BrowseBody.class), javaType, bodyType));
        
        // The same token is sent under both "continuation" and "ctoken". Ktor's parameter helper
        // skips null values, so a request without a continuation sends neither key and no "type".
        UtilsKt.parameter(requestBuilder, "continuation", continuation);
        UtilsKt.parameter(requestBuilder, "ctoken", continuation);
        if (continuation != null) {
            UtilsKt.parameter(requestBuilder, "type", "next");
        }
        
        requestBuilder.setMethod(HttpMethod.Companion.getPost());
        // Runs the built request on httpClient. The return value may be the suspended marker
        // instead of a finished result.
        HttpStatement requestExecutor = new HttpStatement(requestBuilder, br.httpClient);
        return requestExecutor.execute(cont);
    }

    public final void applyCommonHeaders(HttpRequestBuilder requestBuilder, YouTubeClient youTubeClient, boolean isAuth) {
        // Content-Type is appended before AuthHeadersAction adds its headers, and User-Agent after
        // it.
        ContentType contentType = ContentType.Application.INSTANCE.getJson();
        List commonHeaders = HttpHeaders.INSTANCE.getUnsafeHeadersList();
        String contentTypeString = contentType.toString();

        HeadersBuilder headers = requestBuilder.getHeaders();
        headers.append("Content-Type", contentTypeString);
        HttpRequestKt.headers(requestBuilder, new AuthHeadersAction(youTubeClient, isAuth, this));
        String userAgent = youTubeClient.getUserAgent();
        headers.append("User-Agent", userAgent);

        // Every request also carries the client's API key and prettyPrint=false as query
        // parameters.
        UtilsKt.parameter(requestBuilder, "key", youTubeClient.getApi_key());
        UtilsKt.parameter(requestBuilder, "prettyPrint", false);
    }
}
