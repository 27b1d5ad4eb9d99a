/*
 * Builds the measurement runtime on the given context, filling its own fields and the inherited
 * ones with fresh parts; it starts enabled, and isEnabled reads that flag.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The measurement runtime: its shared parts, the settings and the clock; enabled until turned
 * off.
 */
public final class AppRuntime extends o0_2 {
    public final ConfigSettings config;
    public final Clock clock;
    public boolean enabled = true;

    public AppRuntime(Context context) {
        this.a = context;
        this.clock = DefaultClock.getInstance();
        // One clock object serves both the clock field and the inherited f.
        this.f = this.clock;
        this.config = new ConfigSettings();
        this.i = new MeasurementLog();
        this.h = new g0_2();
        this.j = new l0_2();
        this.l = new M1_2();
        this.n = new Y4.a_2();
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
