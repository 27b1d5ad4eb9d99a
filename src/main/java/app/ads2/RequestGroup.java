/*
 * Wraps an arbitrary object as a value type: two instances are equal when their wrapped values are
 * equal, and the hash comes from the wrapped value, so hashCode needs a non-null value.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestGroup {

    public final Object value;

    public RequestGroup(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RequestGroup) && Intrinsics.areEqual(this.value, ((RequestGroup) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestGroup(value=" + this.value + ')';
    }
}
