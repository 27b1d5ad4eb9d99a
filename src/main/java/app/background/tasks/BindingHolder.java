/*
 * Builds a screen's view binding lazily by reflection. Starting from the owner's class, it climbs
 * superclasses until it finds one whose generic superclass is parameterized on base. The first
 * type argument is taken as the binding class, and its static inflate method is called. Activities
 * are inflated on the first getValue with no container, and fragments fill the holder through
 * inflateInto. The result is cached in value, so get, getBinding and getValue all return the same
 * instance after that.
 */
package app.background.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Lazy;

/**
 * The view binding of a screen, made on first use: the binding class is the type argument that
 * the screen gives BaseActivity or BaseBindingFragment, and its generated inflate method builds it.
 */
public final class BindingHolder implements Lazy<ViewBinding> {
    private final Object owner;
    private final Class<?> base;
    private ViewBinding value;

    public BindingHolder(Object owner, Class<?> base) {
        this.owner = owner;
        this.base = base;
    }

    @Override
    public ViewBinding getValue() {
        // A non-Context owner is cast to a Fragment, whose requireContext throws if the fragment
        // is not attached.
        if (value == null) {
            value = inflate(owner, base, LayoutInflater.from(
                    owner instanceof android.content.Context ? (android.content.Context) owner
                            : ((androidx.fragment.app.Fragment) owner).requireContext()), null);
        }
        return value;
    }

    public ViewBinding get() {
        return getValue();
    }

    public ViewBinding getBinding() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }

    /**
     * Fragments inflate into their container, so their holder is filled here rather than on
     * first use.
     */
    public ViewBinding inflateInto(LayoutInflater inflater, ViewGroup container) {
        // This replaces any cached binding, so a fragment whose view is recreated gets a new one.
        value = inflate(owner, base, inflater, container);
        return value;
    }

    private static ViewBinding inflate(Object owner, Class<?> base, LayoutInflater inflater, ViewGroup container) {
        Class<?> cls = owner.getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            // Only a direct parameterization of base matches. For example, a screen extending
            // BaseActivity<X> yields X, and a subclass of that screen is matched one level up.
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                try {
                    // Passing false for the attach flag leaves adding the root to the container to
                    // the caller.
                    return (ViewBinding) bindingClass
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, container, false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException(owner.getClass().getName() + " names no binding class");
    }
}
