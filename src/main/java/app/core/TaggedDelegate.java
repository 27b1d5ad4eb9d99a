package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

import java.lang.ref.ReferenceQueue;

/** Holds a value made for one use, told by its kind; the binding form holds the weak listener of a bound field. */
public final class TaggedDelegate {
    public final int kind;
    public final Object target;

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Nothing is held in this form; only kind tells values apart.
        this.target = null;
    }

    public TaggedDelegate(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        // Always kind 0, so a kind-0 value from the first constructor differs only by its null
        // target.
        this.kind = 0;
        this.target = new v_2(binding, localFieldId, queue).a;
    }
}
