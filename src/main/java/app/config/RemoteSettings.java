package app.config;

import com.google.android.gms.internal.ads.v7_2;

/**
 * Stand-in for the ads SDK's remote feature-flag store that the launch helpers read: no ads server
 * stands behind it, so each flag gives its own default.
 */
public final class RemoteSettings {
    public static final RemoteSettings instance = new RemoteSettings();

    public final Store store = new Store();

    public static final class Store {
        public Object get(v7_2 flag) {
            // Every read gives the flag's defaultValue; nothing is stored, so repeated reads never
            // differ.
            return flag.defaultValue;
        }
    }
}
