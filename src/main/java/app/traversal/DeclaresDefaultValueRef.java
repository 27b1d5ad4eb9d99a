package app.traversal;

import G8.i_2;
import G8.w_2;
import M8.e_2;

import Y8.T_2;

import F8.b_2;
import kotlin.jvm.internal.Intrinsics;

// ::declaresDefaultValue 함수 참조
public final class DeclaresDefaultValueRef extends i_2 implements b_2 {
    public static final DeclaresDefaultValueRef INSTANCE = new DeclaresDefaultValueRef(1);
    public DeclaresDefaultValueRef(int arity) { super(arity); }
    @Override public e_2 f() { return w_2.a.b(T_2.class); }
    @Override public String getName() { return "declaresDefaultValue"; }
    /**
     * This is a JVM method descriptor: no parameters, and Z for a boolean return.
     */
    @Override public String g() { return "declaresDefaultValue()Z"; }
    /**
     * Takes one T_2, checks it with k_2.f, and returns C2() as the result.
     */
    @Override public Object invoke(Object p0) {
        T_2 p = (T_2) p0;
        Intrinsics.checkNotNullParameter(p, "p0");
        return p.C2();
    }
}
