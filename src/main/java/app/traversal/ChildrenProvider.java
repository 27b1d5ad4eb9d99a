/*
 * Implements a_2's j, returning an iterable built from the given node in one of two ways chosen by
 * kind. Kind 0, used by INSTANCE, maps each element of a T_2's K() through A2_3() into a new list.
 * Any other kind returns a c_2's K() as is, or an empty list when the node or that result is null.
 */
package app.traversal;

import A9.e_2;
import T9.a_2;
import V8.c_2;
import Y8.T_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;

public final class ChildrenProvider implements a_2 {
    public static final ChildrenProvider INSTANCE = new ChildrenProvider(0);

    public ChildrenProvider(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Iterable j(Object current) {
        if (this.kind == 0) {
            // 첫 번째 형태 (INSTANCE용)
            T_2 descriptor = (T_2) current;
            // e_2 클래스 초기화를 위한 읽기
            int ignored = e_2.a;
            Collection supertypes = descriptor.K();
            // Sized to the collection's element count up front, so the list never grows while
            // filling.
            ArrayList<Object> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supertypes, 10));

            for (T_2 item : (Collection<T_2>) supertypes) {
                destination.add(item.A2_3());
            }
            return destination;
        } else {
            // 두 번째 형태
            c_2 classDescriptor = (c_2) current;
            Collection supertypes = classDescriptor != null ? classDescriptor.K() : null;
            return supertypes != null ? supertypes : (Iterable) EmptyList.INSTANCE;
        }
    }
}
