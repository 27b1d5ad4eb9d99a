package l3;

import android.util.Log;

import com.drake.statelayout.StateLayout;

/**
 * The scopes' last-resort error handlers (i): an error that no handler of a scope took is logged,
 * and for a scope bound to a state layout the layout is named with it.
 */
public final class a_2 {
    /**
     * One shared instance; both handlers only log, under the NET_LOG tag.
     */
    public static final a_2 i = new a_2();

    public void onError(Throwable e) {
        Log.e("NET_LOG", "Unhandled error in a coroutine scope", e);
    }

    public void b(Throwable e, StateLayout stateLayout) {
        // The layout's toString names it in the message.
        Log.e("NET_LOG", "Unhandled error in the scope of " + stateLayout, e);
    }
}
