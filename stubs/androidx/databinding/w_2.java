// Stand-in for the databinding runtime's WeakListener under its shrunk name w_2: a weak reference from an observed value to the binding that listens to it.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class w_2 extends WeakReference<ViewDataBinding> {
    /** The id of the binding's field that observes the value. */
    public final int localFieldId;
    /** The reference to the observed value. */
    public final m_2 observable;

    public w_2(ViewDataBinding binding, int localFieldId, m_2 observable, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }

    /** The listening binding, or null once it was collected. */
    public ViewDataBinding getBinder() {
        // The library version also unregisters once the binding is collected.
        return get();
    }
}
