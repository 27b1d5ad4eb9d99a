/*
 * Function1 that forwards one call to the MMKV instance from AppComponent.getStorage(). The
 * storage is fetched again on every invoke, and classId picks which method runs. Ids 1, 3, 6 and 9
 * take a non-null String key. Every other id takes a non-null Pair whose first element is the
 * String key and whose second is the value.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import kotlin.Pair;

import kotlin.collections.SetsKt;

public final class MmkvAccessLambda extends Lambda implements Function1 {
    /**
     * Any value other than 0 through 9, including a negative one, runs the default branch.
     */
    public final int classId;
    public final AppComponent store;

    public MmkvAccessLambda(AppComponent store, int i) {
        super(1);
        this.classId = i;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Pair $this$$receiver = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                MMKV mmkv = this.store.getStorage();
                String str = (String) $this$$receiver.getFirst();
                // The second element is cast straight to Boolean, so a non-Boolean value throws
                // ClassCastException.
                return mmkv.q(str, (Boolean) $this$$receiver.getSecond());
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return this.store.getStorage().b(it);
            case 2:
                Pair $this$$receiver2 = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver2, "$this$$receiver");
                // Values are unboxed through Number, so any numeric box works: an Integer 3
                // arrives as 3.0 here, or as 3.0f for id 4.
                return this.store.getStorage().l((String) $this$$receiver2.getFirst(), ((Number) $this$$receiver2.getSecond()).doubleValue());
            case 3:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return this.store.getStorage().c(it2);
            case 4:
                Pair $this$$receiver3 = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver3, "$this$$receiver");
                return this.store.getStorage().m((String) $this$$receiver3.getFirst(), ((Number) $this$$receiver3.getSecond()).floatValue());
            case 5:
                Pair $this$$receiver4 = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver4, "$this$$receiver");
                MMKV mmkv2 = this.store.getStorage();
                String str2 = (String) $this$$receiver4.getFirst();
                // Here and for id 7 the number is passed before the key, the reverse of ids 2 and
                // 4.
                return mmkv2.j(((Number) $this$$receiver4.getSecond()).intValue(), str2);
            case 6:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return this.store.getStorage().e(it3);
            case 7:
                Pair $this$$receiver5 = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver5, "$this$$receiver");
                MMKV mmkv3 = this.store.getStorage();
                String str3 = (String) $this$$receiver5.getFirst();
                return mmkv3.k(((Number) $this$$receiver5.getSecond()).longValue(), str3);
            case 8:
                Pair $this$$receiver6 = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver6, "$this$$receiver");
                return this.store.getStorage().o((String) $this$$receiver6.getFirst(), (String) $this$$receiver6.getSecond());
            case 9:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                MMKV mmkv4 = this.store.getStorage();
                // A null default is passed, so a null result is possible and is handled below.
                Set<String> h = mmkv4.h(it4, (Set) null);
                // A null result becomes the empty set, so this id never returns null.
                return h == null ? SetsKt.emptySet() : h;
            default:
                Pair $this$$receiver7 = (Pair) obj;
                Intrinsics.checkNotNullParameter($this$$receiver7, "$this$$receiver");
                // The second element must be a Set. It is passed on as given, with no null check.
                return this.store.getStorage().p((String) $this$$receiver7.getFirst(), (Set) $this$$receiver7.getSecond());
        }
    }
}
