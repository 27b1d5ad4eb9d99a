/*
 * Function0 that runs one of thirty branches chosen by classId, casting payload to whatever that
 * branch needs. A payload of the wrong type fails with ClassCastException at the cast. Most
 * branches build one object or forward one call. The longer ones merge inherited and declared
 * members by name (id 1), gather names from supertypes and proto lists (6), fold a map into a hash
 * (23), build a SQLite open helper (25), and hand out a one-shot initializer result (27). Id 8 may
 * return null, and id 13 falls through to the final null return.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import D9.h_2;
import D9.s_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import G9.i_2;

import I9.v_2;

import K9.U_2;
import K9.X_2;
import K9.x_2;

import P8.F_2;
import P8.I_2;
import P8.K_2;
import P8.L_2;
import P8.N_2;
import P8.p0_2;
import P8.q0_2;
import P8.s0_2;

import V8.J_2;
import V8.t_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.SupervisorKt;

import Y8.M_2;
import Y8.n_2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.ads.Yc;
import com.tencent.mmkv.MMKV;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o9.G_2;
import o9.y_2;

import kotlin.collections.SetsKt;

import app.ads2.g_2;

import w9.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class SwitchSupplier extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke; values outside 0 through 28 go to the default branch.
     */
    public final int classId;
    /**
     * Its runtime type must match the cast done by the selected branch.
     */
    public final Object payload;

    public SwitchSupplier(int i, Object obj) {
        super(0);
        this.classId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((AppComponent) this.payload).getClass();
                return MMKV.s();
            case 1:
                h_2 memberScope = (h_2) this.payload;
                // Members inherited from supertypes are grouped by name in first-seen order, then
                // split by whether they are t_2. Only t_2 groups are matched against declared
                // members of the same name; others get an empty list. Results gathered through D9.g_2
                // land in collected.
                ArrayList collected = new ArrayList(3);
                List declared = memberScope.h();
                Y8.b_2 containingClass = memberScope.b;
                Collection<x_2> supertypes = containingClass.u0().t();
                Intrinsics.checkNotNullExpressionValue(supertypes, "containingClass.typeConstructor.supertypes");
                ArrayList arrayList2 = new ArrayList();
                // Each supertype's g_2.f result, called with null and 3, is flattened into one
                // list, which is then narrowed to V8.c_2 instances.
                for (x_2 supertype : supertypes) {
                    CollectionsKt.addAll(arrayList2, (Iterable) g_2.f(supertype.S0(), null, 3));
                }
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj : arrayList2) {
                    if (obj instanceof V8.c_2) {
                        arrayList3.add(obj);
                    }
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : arrayList3) {
                    Object obj3 = ((V8.c_2) obj2).getName();
                    Object bucket = linkedHashMap.get(obj3);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        linkedHashMap.put(obj3, bucket);
                    }
                    ((List) bucket).add(obj2);
                }
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    t9.f_2 name = (t9.f_2) entry.getKey();
                    List<V8.c_2> list = (List) entry.getValue();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (V8.c_2 member : list) {
                        boolean z = member instanceof t_2;
                        // The key is the boxed boolean, so each name gets at most two buckets:
                        // true for t_2 members, false for the rest.
                        Object bucket2 = linkedHashMap2.get(z);
                        if (bucket2 == null) {
                            bucket2 = new ArrayList();
                            linkedHashMap2.put(Boolean.valueOf(z), bucket2);
                        }
                        ((List) bucket2).add(member);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        boolean booleanValue = ((Boolean) entry2.getKey()).booleanValue();
                        List list2 = (List) entry2.getValue();
                        j_2 resolver = j_2.c;
                        Collection members = (Collection) list2;
                        List candidates = CollectionsKt.emptyList();
                        // Example: if a name has two t_2 members and declared holds one member
                        // with that name, candidates is that one-element list, while the non-t_2
                        // bucket of the same name gets an empty list.
                        if (booleanValue) {
                            ArrayList arrayList5 = new ArrayList();
                            Iterator it = declared.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((n_2) ((t_2) next)).getName(), name)) {
                                    arrayList5.add(next);
                                }
                            }
                            candidates = arrayList5;
                        }
                        // resolver.h runs once per name and bucket. collected is read only after
                        // every loop has finished.
                        resolver.h(name, members, candidates, containingClass, new D9.g_2(collected, memberScope));
                    }
                }
                // Declared members come first in the result, followed by T9.k_2.d applied to
                // collected.
                return CollectionsKt.plus(declared, (Iterable) T9.k_2.d(collected));
            case 2:
                // Runs the supplier held in payload; a D9.j_2 result is replaced by its h(), and
                // anything else is returned unchanged.
                D9.n_2 scope = (D9.n_2) ((Function0) this.payload).invoke();
                return scope instanceof D9.j_2 ? ((D9.j_2) scope).h() : scope;
            case 3:
                s_2 scopeOwner = (s_2) this.payload;
                return scopeOwner.i(g_2.f(scopeOwner.b, null, 3));
            case 4:
                U_2 wrapped = ((X_2) this.payload).f();
                wrapped.getClass();
                // Wraps the f() result in a new X_2; getClass throws if that result is null.
                return new X_2(wrapped);
            case 5:
                Set keys = ((LinkedHashMap) ((H9.c_2) this.payload).j.d).keySet();
                ArrayList arrayList6 = new ArrayList();
                for (Object obj4 : keys) {
                    t9.b_2 id = (t9.b_2) obj4;
                    // A key is kept only when b.e().d() is true and it is absent from G9.g_2.c.
                    // Kept keys are then mapped through i() in the map's iteration order.
                    if (id.b.e().d() && !G9.g_2.c.contains(id)) {
                        arrayList6.add(obj4);
                    }
                }
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                Iterator it2 = arrayList6.iterator();
                while (it2.hasNext()) {
                    arrayList7.add(((t9.b_2) it2.next()).i());
                }
                return arrayList7;
            case 6:
                Yc yc = (Yc) this.payload;
                yc.getClass();
                HashSet hashSet = new HashSet();
                I9.k_2 owner = (I9.k_2) yc.d;
                // Names from supertype members of type M_2 or J_2, and from every function and
                // property of classProto, go into one HashSet, so a name found by several routes
                // appears once.
                Iterator it3 = ((Collection) owner.n.t()).iterator();
                while (it3.hasNext()) {
                    for (V8.j_2 member : (Collection<V8.j_2>) g_2.f(((x_2) it3.next()).S0(), null, 3)) {
                        if ((member instanceof M_2) || (member instanceof J_2)) {
                            hashSet.add(member.getName());
                        }
                    }
                }
                o9.j_2 classProto = owner.e;
                List functionList = classProto.q;
                Intrinsics.checkNotNullExpressionValue(functionList, "classProto.functionList");
                Iterator it6 = ((Iterable) functionList).iterator();
                while (it6.hasNext()) {
                    // Function and property names are both resolved through Z5.b_2.s with
                    // owner.l.b and the entry's f.
                    hashSet.add(Z5.b_2.s((q9.f_2) owner.l.b, ((y_2) it6.next()).f));
                }
                List propertyList = classProto.r;
                Intrinsics.checkNotNullExpressionValue(propertyList, "classProto.propertyList");
                Iterator it7 = propertyList.iterator();
                while (it7.hasNext()) {
                    hashSet.add(Z5.b_2.s((q9.f_2) owner.l.b, ((G_2) it7.next()).f));
                }
                return SetsKt.plus(hashSet, hashSet);
            case 7:
                // Duplicates in the callback's iterable are dropped.
                return CollectionsKt.toSet((Iterable) ((Function0) (Lambda) this.payload).invoke());
            case 8:
                I9.q_2 source = (I9.q_2) this.payload;
                Set names = source.n();
                // Returns null when n() gives null; otherwise returns the union of m(), the keys
                // of c.c and n().
                return names != null ? SetsKt.plus(SetsKt.plus(source.m(), source.c.c.keySet()), names) : null;
            case 9:
                v_2 lazyMembers = (v_2) this.payload;
                G9.k_2 scopeContext = lazyMembers.l;
                // toList copies the result of q into a list.
                return CollectionsKt.toList(((i_2) scopeContext.a).e.q(lazyMembers.m, (q9.f_2) scopeContext.b));
            case 10:
                K9.i_2 typeSource = (K9.i_2) this.payload;
                return new K9.g_2(typeSource.b());
            case 11:
                return K9.c_2.s(((K9.G_2) this.payload).a_4);
            case 12:
                // The payload's toString becomes the text paired with CANNOT_COMPUTE_ERASED_BOUND.
                return M9.i_2.c(M9.h_2.CANNOT_COMPUTE_ERASED_BOUND, ((p2.e_2) this.payload).toString());
            case 13:
                Function0 supplier = ((L9.i_2) this.payload).b;
                // With no supplier the switch breaks, so invoke returns null.
                if (supplier != null) {
                    return (List) supplier.invoke();
                }
                break;
            case 14:
                return ((G9.v_2) this.payload).d();
            case 15:
                // Combines a SupervisorJob, a g8.h_2 built with CoroutineExceptionHandler.Key, the
                // dispatcher read from d, and a coroutine name. Under a supervisor job a failing
                // child does not cancel its siblings.
                return SupervisorKt.SupervisorJob(null).plus(new g8.h_2(CoroutineExceptionHandler.Key)).plus((CoroutineDispatcher) ((Q7.h_2) (P7.e_2) this.payload).d.getValue()).plus(new CoroutineName("ktor-okhttp-context"));
            case 16:
                return s0_2.a(((F_2) this.payload).d());
            case 17:
                return new I_2((P8.J_2) this.payload);
            case 18:
                return new K_2((L_2) this.payload);
            case 19:
                return new P8.M_2((N_2) this.payload);
            case 20:
                List<x_2> upperBounds = ((q0_2) this.payload).a.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
                for (x_2 bound : upperBounds) {
                    // One p0_2 per upper bound, in the descriptor's order, each with null as its
                    // second argument.
                    arrayList11.add(new p0_2(bound, null));
                }
                return arrayList11;
            case 21:
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                ((Q7.h_2) this.payload).c.getClass();
                Dispatchers.getIO().getClass();
                // Returns a view of the IO dispatcher that runs at most four tasks at once; the
                // getClass call throws if the payload's c is null.
                return Dispatchers.getIO().limitedParallelism(4);
            case 22:
                return ((c8.c_2) (c8.d_2) this.payload).d();
            case 23:
                Map map = (Map) this.payload;
                // The hash is the sum over entries of valueHash XOR (keyHash * 127), wrapping on
                // overflow. Arrays hash by content through Arrays.hashCode, and the sum makes
                // entry order irrelevant. Example: one entry whose key hashes to 1 with Integer
                // value 2 gives 2 ^ 127 = 125. A null value throws NullPointerException.
                int hash = 0;
                for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry3.getKey();
                    Object value = entry3.getValue();
                    hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode()) ^ (str.hashCode() * 127);
                }
                return Integer.valueOf(hash);
            case 24:
                e0.f_2 holder = (e0.f_2) this.payload;
                return new R6.n_2(holder);
            case 25:
                S1.h_2 sqlHelper = (S1.h_2) this.payload;
                String str2 = sqlHelper.b;
                Context context = sqlHelper.a_4;
                // When b is null or d is false, b is passed to the helper as given; otherwise it
                // becomes an absolute path under the no-backup files directory. Both paths build
                // an S1.g_2 with a fresh S1.d_2 and set write-ahead logging from g.
                if (str2 == null || !sqlHelper.d) {
                    SupportSQLiteOpenHelper.Callback callback = sqlHelper.c;
                    boolean z2 = sqlHelper.e;
                    String str3 = sqlHelper.b;
                    S1.d_2 dbRef = new S1.d_2();
                    SQLiteOpenHelper openHelper = new S1.g_2(context, str3, dbRef, callback, z2);
                    openHelper.setWriteAheadLoggingEnabled(sqlHelper.g);
                    return openHelper;
                }
                File noBackupFilesDir = context.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                String absolutePath = new File(noBackupFilesDir, sqlHelper.b).getAbsolutePath();
                SupportSQLiteOpenHelper.Callback callback2 = sqlHelper.c;
                boolean z3 = sqlHelper.e;
                S1.d_2 dbRef2 = new S1.d_2();
                SQLiteOpenHelper openHelper2 = new S1.g_2(context, absolutePath, dbRef2, callback2, z3);
                openHelper2.setWriteAheadLoggingEnabled(sqlHelper.g);
                return openHelper2;
            case 26:
                return ((S7.r_2) this.payload).c;
            case 27:
                U8.i_2 lazyBuiltins = (U8.i_2) this.payload;
                S8.k_2 initializer = lazyBuiltins.f;
                // The initializer is cleared right after it runs, so it runs at most once per
                // payload, and a second invoke on the same payload throws this AssertionError.
                if (initializer == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                U8.h_2 builtins = (U8.h_2) initializer.invoke();
                lazyBuiltins.f = null;
                return builtins;
            case 28:
                // The payload itself is the result.
                return this.payload;
            default:
                // Calls V8.K_2's b as a Function1 with L9.f_2.a and casts the result to D9.n_2.
                return (D9.n_2) ((Function1) ((V8.K_2) this.payload).b).invoke(L9.f_2.a);
        }
        return null;
    }

    /**
     * Fixes classId at 7, so invoke returns toSet applied to the callback's result.
     */
    public SwitchSupplier(Function0 callback) {
        super(0);
        this.classId = 7;
        this.payload = (Lambda) callback;
    }
}
