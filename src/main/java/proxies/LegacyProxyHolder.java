package proxies;

import java.lang.reflect.Method;

/**
 * A listener registered with a request built through a builder found by reflection.
 */
public class LegacyProxyHolder extends ProxyHolder {
    /**
     * Each of these stays null until the reflective lookup fills it.
     */
    public Class<?> builderClass;
    public Class<?> factoryClass;
    public Method factoryMethod;
    public Method configureMethod;
    public Method buildMethod;
}
