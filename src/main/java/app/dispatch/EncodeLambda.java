/*
 * Function1 whose work depends on classId. Id 0 takes a non-null string and returns the storage's
 * a(string, flag) result on an AppComponent target. Any other id appends one byte to a
 * StringBuilder target and returns Unit.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EncodeLambda extends Lambda implements Function1 {
    public final int classId;
    public final Object target;
    public final boolean flag;

    public EncodeLambda(Object store, boolean flag, int i) {
        super(1);
        this.classId = i;
        this.target = store;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((AppComponent) this.target).getStorage().a(it, this.flag);
            default:
                byte b = ((Number) obj).byteValue();
                boolean allowed = b8.b_2.a.contains(b);
                Object obj2 = this.target;
                // Bytes in either set are appended as chars. Otherwise, with flag set, byte 32
                // becomes '+'. Any other byte gets whatever b8.b_2.a returns for it.
                if (allowed || b8.b_2.f.contains(b)) {
                    ((StringBuilder) obj2).append((char) b);
                } else if (this.flag && b == 32) {
                    ((StringBuilder) obj2).append('+');
                } else {
                    ((StringBuilder) obj2).append(b8.b_2.a(b));
                }
                return Unit.INSTANCE;
        }
    }
}
