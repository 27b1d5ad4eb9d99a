/*
 * One-argument lambda that casts its input to j_2, throws if it is null, and returns t_3();
 * INSTANCE is the shared object.
 */
package app.traversal;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import V8.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorFunction extends Lambda implements Function1 {
    public static final DescriptorFunction INSTANCE = new DescriptorFunction(1);
    public DescriptorFunction(int arity) { super(arity); }
    @Override public Object invoke(Object p0) {
        j_2 it = (j_2) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.t_3();
    }
}
