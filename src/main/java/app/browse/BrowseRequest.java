package app.browse;

import android.support.v4.media.session.b_2;
import androidx.fragment.app.g_2;
import com.zionhuang.innertube.models.FormData;
import com.zionhuang.innertube.models.YouTubeClient;
import com.zionhuang.innertube.models.YouTubeLocale;
import com.zionhuang.innertube.models.body.BrowseBody;
import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.List;

public final class BrowseRequest {
    public Object cookies;
    public String cookie;

    public YouTubeLocale locale;

    public String visitorData;
    public M7.f_2 httpClient;

    // bits in flags mark the parameters that were left at their defaults
    public static Object browse(BrowseRequest br, YouTubeClient client, String browseId, String browseParams, String continuation, FormData fd, boolean isAuth, Continuation cont, int flags) {
        // Each set bit resets one defaulted parameter: 4 browseParams, 8 continuation, 16
        // navigationType, 32 form data, 64 authentication. Client and browseId have no bit and are
        // always used as passed.
        if ((flags & 4) != 0) {
            browseParams = null;
        }
        // navigationType is not a parameter: it is always load-in-place unless bit 16 clears it to
        // null.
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
        
        X7.d_2 requestBuilder = new X7.d_2();
        b8.D_2.b(requestBuilder.a, "browse");
        br.applyCommonHeaders(requestBuilder, client, isAuth);
        
        // The context is built from this object's locale and visitorData, so set those before
        // calling.
        BrowseBody browseBody = new BrowseBody(client.toContext(br.locale, br.visitorData), browseId, browseParams, navigationType, fd);
        requestBuilder.d = browseBody;
        
        M8.v_2 bodyType = G8.w_2.a(BrowseBody.class);
        Type javaType = M8.F_2.q(bodyType);
        requestBuilder.b(v3.f_2.m(G8.w_2.a.b(BrowseBody.class), bodyType, javaType));
        
        // One token goes under both continuation and ctoken; type=next is added only for a
        // non-null token.
        b_2.k(requestBuilder, "continuation", continuation);
        b_2.k(requestBuilder, "ctoken", continuation);
        if (continuation != null) {
            b_2.k(requestBuilder, "type", "next");
        }
        
        requestBuilder.c(b8.u_2.c);
        Y7.i_2 requestExecutor = new Y7.i_2(requestBuilder, br.httpClient);
        return requestExecutor.c(cont);
    }

    public final void applyCommonHeaders(X7.d_2 requestBuilder, YouTubeClient youTubeClient, boolean isAuth) {
        g_2 contentType = b8.c_2.a;
        List commonHeaders = b8.r_2.a;
        String contentTypeString = contentType.toString();

        B3.f_2 headers = requestBuilder.c;
        headers.q2("Content-Type", contentTypeString);
        a5.a_2.k(requestBuilder, new AuthHeadersAction(youTubeClient, isAuth, this));
        String userAgent = youTubeClient.getUserAgent();
        headers.q2("User-Agent", userAgent);

        b_2.k(requestBuilder, "key", youTubeClient.getApi_key());
        b_2.k(requestBuilder, "prettyPrint", false);
    }
}
