package app.reflect;

import G8.k_2;

import java.lang.reflect.Method;

/**
 * Caches Throwable.addSuppressed(Throwable), found by reflection. The field stays null if no
 * matching public method exists.
 */
public abstract class SuppressedMethodLookup {

    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        k_2.c(throwableMethods);
        Method methodAddSuppressed = null;
        for (Method method : throwableMethods) {
            if (k_2.a(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                k_2.e(parameterTypes, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable matches.
                Object object = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (k_2.a(object, Throwable.class)) {
                    methodAddSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = methodAddSuppressed;
        for (Method throwableMethod : throwableMethods) {
            if (k_2.a(throwableMethod.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
