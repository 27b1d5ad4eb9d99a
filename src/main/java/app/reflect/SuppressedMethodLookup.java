/*
 * Finds Throwable's public addSuppressed method taking exactly one Throwable, by reflection, once
 * at class load, and keeps it in a static field. The field is null when the runtime's Throwable
 * has no such method.
 */
package app.reflect;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethodLookup {

    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(throwableMethods);
        Method methodAddSuppressed = null;
        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // A method matches only if it has exactly one parameter and that parameter's type
                // is Throwable itself; other overloads are skipped.
                Object object = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(object, Throwable.class)) {
                    methodAddSuppressed = method;
                    break;
                }
            }
        }
        // Stays null if the loop found no match.
        addSuppressedMethod = methodAddSuppressed;
        for (Method throwableMethod : throwableMethods) {
            if (Intrinsics.areEqual(throwableMethod.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
