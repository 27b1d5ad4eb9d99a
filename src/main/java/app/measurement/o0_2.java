package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * The parts of the measurement runtime that its components share: context (a), clock (f),
 * session state (h), logger (i), scheduler (j), volume state (l) and settings (n).
 */
public class o0_2 {
    public Context a;
    public Clock f;
    public g0_2 h;
    public MeasurementLog i;
    public l0_2 j;
    public M1_2 l;
    public Y4.a_2 n;

    /** A component is read only once it was created. */
    public static void f(Object component) {
        // A component read before its field is assigned fails here with IllegalStateException, not
        // later with a NullPointerException.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void b(Object component) {
        // The same check as f.
        f(component);
    }
}
