package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Gives a boundary interface over an invocation handler of the WebView provider.
 */
public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {
    }

    public static <T> T castTo(Class<T> boundaryInterface, InvocationHandler handler) {
        // A null handler gives null instead of a proxy.
        if (handler == null) {
            return null;
        }
        // The proxy is defined in the interface's own class loader, so the cast holds.
        return boundaryInterface.cast(Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class[]{boundaryInterface}, handler));
    }
}
