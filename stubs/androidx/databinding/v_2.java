// Stand-in for the databinding runtime's WeakPropertyListener under its shrunk name v_2: the observable-field reference that owns a weak listener.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

public class v_2 implements m_2 {
    /** The weak listener of this field. */
    public final WeakListener a;

    public v_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        this.a = new WeakListener(binding, localFieldId, this, queue);
    }

    @Override
    public void y(LifecycleOwner owner) {
    }

    /** The observed value, while observed. */
    public Object target;

    @Override
    public void L(Object target) {
        this.target = target;
    }

    @Override
    public void N(Object target) {
        if (this.target == target) {
            this.target = null;
        }
    }
}
