// Stand-in for the databinding runtime's WeakListener (the same class as w_2, under its full name).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class WeakListener extends w_2 {
    public WeakListener(ViewDataBinding binding, int localFieldId, m_2 observable, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, localFieldId, observable, queue);
    }
}
