package app.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Measurement settings: feature flags (per app package, null for the default) and whether
 * sessions time out.
 */
public final class ConfigSettings {
    private final Map<Object, Boolean> flags = new HashMap<>();
    public boolean sessionTimeoutEnabled = true;

    public boolean isFeatureEnabled(String packageName, Object flag) {
        // The lookup is by flag alone. An unset flag falls back to its default, which throws
        // ClassCastException if the flag isn't a FlagKeys.Flag.
        Boolean value = this.flags.get(flag);
        return value != null ? value : ((FlagKeys.Flag) flag).defaultValue;
    }

    public void setFeatureEnabled(Object flag, boolean enabled) {
        this.flags.put(flag, enabled);
    }

    public boolean isSessionTimeoutEnabled() {
        return this.sessionTimeoutEnabled;
    }
}
