package v3;

import com.drake.net.NetConfig;
import app.ads2.RequestGroup;

import okhttp3.Call;
import okhttp3.Dispatcher;

/**
 * Error output and request cancelling of the coroutine scopes.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * An error that no handler of the scope took: printed with its stack trace.
     */
    public static void f(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Cancels the queued and running requests of a scope: those whose group tag is the given
     * group. A null group cancels nothing.
     */
    public static boolean c(Object group) {
        if (group == null) {
            return false;
        }
        // Uses the shared client's dispatcher, so only calls made through that client are seen.
        Dispatcher dispatcher = NetConfig.getOkHttpClient().dispatcher();
        // Queued calls are scanned before running ones, so a call that starts between the loops is
        // still caught in the running list.
        for (Call call : dispatcher.queuedCalls()) {
            cancelIn(call, group);
        }
        for (Call call : dispatcher.runningCalls()) {
            cancelIn(call, group);
        }
        // True means a group was given, not that any call was cancelled.
        return true;
    }

    private static void cancelIn(Call call, Object group) {
        RequestGroup tag = call.request().tag(RequestGroup.class);
        // Calls without a RequestGroup tag are left alone, and the group is compared with equals.
        if (tag != null && group.equals(tag.value)) {
            call.cancel();
        }
    }
}
