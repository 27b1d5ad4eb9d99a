// Stand-in for the databinding runtime's CreateWeakListener under its shrunk name d_2: makes the weak listener of one observed field.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface d_2 {
    w_2 y(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue);
}
