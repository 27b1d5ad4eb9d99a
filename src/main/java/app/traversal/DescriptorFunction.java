package app.traversal;

import G8.m_2;

import F8.b_2;

import V8.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorFunction extends m_2 implements b_2 {
    public static final DescriptorFunction INSTANCE = new DescriptorFunction(1);
    public DescriptorFunction(int arity) { super(arity); }
    /**
     * Maps a j_2 to its t_3() value after checking it with k_2.f.
     */
    @Override public Object invoke(Object p0) {
        j_2 it = (j_2) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.t_3();
    }
}
