package proxies;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers the calls of a listener proxy.
 */
public final class ListenerHandler implements InvocationHandler {
    public final ProxyHolder holder;
    public final Request request;
    public final Runnable callback;

    public ListenerHandler(ProxyHolder holder, Request request, Runnable callback) {
        this.holder = holder;
        this.request = request;
        this.callback = callback;
    }

    /** Any listener call runs the callback; Object's methods answer for the proxy itself. */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                // Identity equality and hash keep each proxy a distinct object in sets and maps.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "ListenerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
            // Any other listener method runs the callback and returns null, whatever its
            // arguments.
            default:
                this.callback.run();
                return null;
        }
    }
}
