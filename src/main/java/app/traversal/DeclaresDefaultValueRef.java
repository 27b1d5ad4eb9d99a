/*
 * Function-reference object whose invoke casts its argument to T_2 and returns the boxed result of
 * its C2(). The owner, name and signature supply the metadata Kotlin's FunctionReference uses for
 * reflection and for comparing references.
 */
package app.traversal;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import Y8.T_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// ::declaresDefaultValue 함수 참조
public final class DeclaresDefaultValueRef extends FunctionReference implements Function1 {
    /**
     * Shared instance of arity 1, matching the single argument invoke takes.
     */
    public static final DeclaresDefaultValueRef INSTANCE = new DeclaresDefaultValueRef(1);
    public DeclaresDefaultValueRef(int arity) { super(arity); }
    @Override public KDeclarationContainer getOwner() { return Reflection.getOrCreateKotlinClass(T_2.class); }
    @Override public String getName() { return "declaresDefaultValue"; }
    @Override public String getSignature() { return "declaresDefaultValue()Z"; }
    @Override public Object invoke(Object p0) {
        T_2 p = (T_2) p0;
        // Throws for a null argument before C2() is reached.
        Intrinsics.checkNotNullParameter(p, "p0");
        return p.C2();
    }
}
