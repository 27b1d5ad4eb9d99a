package proxies;

import java.lang.reflect.Method;

/**
 * A listener interface, found by reflection, and where to register it.
 */
public class ProxyHolder {
    /**
     * Each of these stays null until the reflective lookup fills it.
     */
    public Class<?> listenerClass;
    public Class<?> targetClass;
    public Method registerMethod;
    public Object target;
}
