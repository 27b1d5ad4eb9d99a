package proxies;

import java.lang.reflect.Method;

/**
 * Reflective calls into a library that may not be there.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    /** Calls the method on the receiver (null for a static one); null when it is missing or fails. */
    public static Object invoke(Class<?> owner, Method method, Object receiver, Object... args) {
        // A missing class or method gives null without calling anything.
        if (owner == null || method == null) {
            return null;
        }
        try {
            // Exceptions thrown by the method arrive wrapped and also give null.
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
