package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What a measurement component reads from its runtime: logger, context, clock, scheduler and
 * the shared settings.
 */
public interface w0_2 {
    MeasurementLog B1();

    Context j();

    Clock d();

    l0_2 D1();

    /**
     * Returns the same type as o0_2's settings field n.
     */
    Y4.a_2 k();
}
