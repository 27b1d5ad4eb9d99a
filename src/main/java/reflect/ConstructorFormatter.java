/*
 * Turns a constructor into a one-line description for error messages, and holds one shared logger
 * for reflection problems.
 */
package reflect;

import reflectlog.ReflectionLogger;

import java.lang.reflect.Constructor;

/**
 * Describes constructors for error messages.
 */
public final class ConstructorFormatter {
    public static final ReflectionLogger logger = new ReflectionLogger();

    private ConstructorFormatter() {
    }

    /** Class name and parameter types, as in "com.example.Foo(int, String)". */
    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        // Separators go only between types, so a constructor with no parameters yields just the
        // class name and empty parentheses.
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Simple names drop the package part.
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
