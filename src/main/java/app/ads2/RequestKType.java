/*
 * Holds a KType as a value type whose equality and hash delegate to the type, so wrappers around
 * equal types match as map keys; hashCode needs a non-null type.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KType;

public final class RequestKType {

    public final KType value;

    public RequestKType(KType kType) {
        this.value = kType;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RequestKType) && Intrinsics.areEqual(this.value, ((RequestKType) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestKType(value=" + this.value + ')';
    }
}
