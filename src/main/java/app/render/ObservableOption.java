/*
 * Holds one renderer option as a Kotlin property delegate. Reads are always allowed, but writes
 * are refused once the owning RendererOptions is marked read-only.
 */
package app.render;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableOption {

    public final RendererOptions options;
    public Object value;

    public ObservableOption(Object initialValue, RendererOptions options) {
        this.options = options;
        this.value = initialValue;
    }

    /**
     * thisRef is not used; every read returns the single stored value.
     */
    public final Object getValue(KProperty property, Object thisRef) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The flag is read at each write, so locking the options afterwards blocks all later
        // writes through this delegate.
        if (this.options.readOnly) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.value = newValue;
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
