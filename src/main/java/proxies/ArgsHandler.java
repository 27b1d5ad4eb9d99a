package proxies;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers the calls of a listener proxy with the arguments it was made with.
 */
public final class ArgsHandler implements InvocationHandler {
    public final LegacyProxyHolder holder;
    public final Object[] args;
    public final int kind;

    public ArgsHandler(LegacyProxyHolder holder, Object[] args, int kind) {
        this.holder = holder;
        this.args = args;
        this.kind = kind;
    }

    /** Any listener call runs the callback that args carries second; Object's methods answer for the proxy. */
    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        switch (method.getName()) {
            case "equals":
                // Identity equality and hash, so the proxy acts as one distinct object in sets and
                // maps.
                return proxy == callArgs[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "ListenerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
            // Any other method runs args[1], which must be a Runnable, and answers null.
            default:
                ((Runnable) this.args[1]).run();
                return null;
        }
    }
}
