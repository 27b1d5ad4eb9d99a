// Stand-in for the databinding runtime's ObservableReference under its shrunk name m_2: a reference to an observed value.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

public interface m_2 {
    /** The lifecycle owner whose state gates the observation. */
    void y(LifecycleOwner owner);

    /** Starts observing the target. */
    void L(Object target);

    /** Stops observing the target. */
    void N(Object target);
}
