// Replacement for MMKV (com.tencent:mmkv), whose native library can't load on the JVM: a key-value store over SharedPreferences.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

/** Members keep the shrunk names the callers use: getters take the key (and a default), setters return true once written. */
public final class MMKV {
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The default store of the running application. */
    public static synchronized MMKV s() {
        // The store is made here on first call from the current application, with no setup call
        // beforehand; the MMKV library instead throws from its default store until MMKV.initialize
        // has run.
        if (defaultInstance == null) {
            Context context = ActivityThread.currentApplication();
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean a(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public double b(String key) {
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits(0.0)));
    }

    public float c(String key) {
        return prefs.getFloat(key, 0f);
    }

    public int d(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    public long e(String key) {
        return prefs.getLong(key, 0L);
    }

    public Set<String> h(String key, Set<String> defaultValue) {
        Set<String> value = prefs.getStringSet(key, null);
        return value == null ? defaultValue : new HashSet<>(value);
    }

    public boolean j(int value, String key) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean k(long value, String key) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean l(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean m(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean o(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean p(String key, Set<String> value) {
        return prefs.edit().putStringSet(key, value).commit();
    }

    public boolean q(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /** A Parcelable kept as the Base64 text of its marshalled Parcel; null when absent or unreadable. */
    public <T extends Parcelable> T getParcelable(Class<T> type, String key) {
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(type.getClassLoader(), type);
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
