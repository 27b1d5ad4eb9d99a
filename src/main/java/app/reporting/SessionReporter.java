/*
 * Builds a daily report as a JSONObject holding trigger counts, trigger types, an frt list and
 * elapsed times. It caches the report as a string in the fa_config preferences under
 * key_report_process_cache, and sends it as a Firebase Analytics event when the day changes.
 * recordTrigger is the main entry point: it counts the trigger and, when sessionStartTime is not
 * today, closes the old day with persistElapsed(true), logs the event and resets. persistElapsed
 * writes elapsed seconds at most once per ten minutes, while updateFrt saves on every call. Both
 * public entry points lock on the static instance, which must be set first; the helpers take no
 * lock of their own.
 */
package app.reporting;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.g_2;
import com.google.android.gms.internal.ads.ps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.App;

import java.util.Calendar;
import java.util.Iterator;

import app.measurement.BoundedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionReporter {
    public static final BoundedQueue lock = new BoundedQueue(10);
    /**
     * recordTrigger and updateFrt use this as their monitor. Both fail through checkNotNull with a
     * NullPointerException while it is still null.
     */
    public static volatile SessionReporter instance;
    public String hkPrefix;
    public String hkType;
    public Long extraTime;
    /**
     * Holds the wall-clock millis of the last elapsed-time write. persistElapsed does nothing
     * while fewer than 600000 ms (ten minutes) have passed since it. resetSession sets it to 0 so
     * the next call is not throttled.
     */
    public long lastReportTime;
    public long sessionStartTime;
    public String hkDurations;
    public App app;
    /**
     * Above 20, the reporter stops updating the hk_type and frt entries and writes tt_tm without
     * hk_me. recordTrigger also saves the cache on every counted trigger.
     */
    public int sessionCount;
    public JSONObject reportJson;
    /**
     * The base for every elapsed-seconds value. resetSession only ever moves it forward to the
     * latest local midnight.
     */
    public long dayStartTime;
    public String frtCurrent;
    public String frtHistory;
    /**
     * Compares year, month and day of month (Calendar fields 1, 2 and 5) in the default time zone.
     * As a result, 23:59 and 00:01 on consecutive days count as different days.
     */
    public static boolean isSameDay(long j) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j);
        return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5);
    }
    /**
     * Runs under the shared instance's monitor. Any exception, including a JSONException from put,
     * is rethrown unchecked through sneakyThrow.
     */
    public final void recordTrigger(String str) {
        try {
            SessionReporter instance = SessionReporter.instance;
            Intrinsics.checkNotNull(instance);
            synchronized (instance) {
                boolean sameDay = isSameDay(this.sessionStartTime);
                // Only the first real trigger of a session is kept in hkType; later calls leave it
                // alone unless it is empty or contains none. It is set before the possible day
                // rollover below, so resetSession copies the new value into the fresh report.
                if (TextUtils.isEmpty(this.hkType) || StringsKt.contains(this.hkType, "none", false)) {
                    this.hkType = str;
                    // With prefix a and trigger job, the report gets hk_type "a,job". On a stale
                    // day the JSON is not touched here because it is about to be replaced.
                    if (this.sessionCount <= 20 && sameDay) {
                        if (!TextUtils.isEmpty(this.hkPrefix)) {
                            JSONObject jSONObject = this.reportJson;
                            if (jSONObject != null) {
                                jSONObject.put("hk_type", this.hkPrefix + "," + str);
                            }
                        } else {
                            JSONObject jSONObject2 = this.reportJson;
                            if (jSONObject2 != null) {
                                jSONObject2.put("hk_type", str);
                            }
                        }
                    }
                }
                // Order matters here: elapsed time is closed off at midnight, and the old report
                // is logged before resetSession discards it.
                if (!sameDay) {
                    persistElapsed(true);
                    logAnalyticsEvent();
                    resetSession();
                }
                // Maps the trigger source to its counter key.
                String str2 = "";
                if (str.equals("fcm")) {
                    str2 = "fcmmm";
                } else if (str.equals("wo")) {
                    str2 = "ww_t";
                } else if (str.equals("job")) {
                    str2 = "jj_oo";
                } else if (str.equals("al")) {
                    str2 = "aaa_ll";
                }
                // An unknown trigger name leaves str2 empty and skips the counter, but elapsed
                // time is still persisted below.
                if (!TextUtils.isEmpty(str2)) {
                    JSONObject jSONObject3 = this.reportJson;
                    // Throws through checkNotNull when reportJson is null. A missing key counts as
                    // 0, so the first fcm trigger stores fcmmm = 1.
                    Integer count = jSONObject3 != null ? Integer.valueOf(jSONObject3.optInt(str2, 0)) : null;
                    Intrinsics.checkNotNull(count);
                    int newCount = count.intValue() + 1;
                    JSONObject jSONObject4 = this.reportJson;
                    if (jSONObject4 != null) {
                        jSONObject4.put(str2, newCount);
                    }
                    // persistElapsed returns early inside this same ten-minute window, so this
                    // direct save is what keeps the cache current then. Above 20 sessions both may
                    // save, writing the cache twice.
                    if (System.currentTimeMillis() - this.lastReportTime < 600000 || this.sessionCount > 20) {
                        Context context = this.app;
                        Intrinsics.checkNotNull(context);
                        String string = String.valueOf(this.reportJson);
                        // g_2.e is filled lazily with the fa_config preferences and shared by the
                        // other methods here.
                        if (g_2.e == null) {
                            g_2.e = context.getSharedPreferences("fa_config", 0);
                        }
                        SharedPreferences sharedPreferences = g_2.e;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            if (editorEdit != null) {
                                SharedPreferences.Editor editorPutString = editorEdit.putString("key_report_process_cache", string);
                                if (editorPutString != null) {
                                    editorPutString.apply();
                                }
                            }
                        }
                    }
                }
                // Runs for every trigger. After a rollover lastReportTime is 0, so this call
                // writes the fresh tt_tm and hk_me.
                persistElapsed(false);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Updates frtCurrent before taking the lock, then writes the frt entry and saves the cache
     * with no ten-minute throttle.
     */
    public final void updateFrt(String str) {
        try {
            // Appends only when neither value is none and str differs from the current value;
            // otherwise the new value replaces the current one.
            if (!str.equals("none") && !Intrinsics.areEqual(this.frtCurrent, "none") && !Intrinsics.areEqual(this.frtCurrent, str)) {
                String str2 = this.frtCurrent;
                // Keeps the combined length below 100. For example, with 95 characters held and
                // str of length 5, the test 95 < 95 is false, so nothing is added.
                if ((str2 != null ? str2.length() : 0) < 100 - str.length()) {
                    this.frtCurrent = ps.m(new StringBuilder(), this.frtCurrent, str);
                }
            } else {
                this.frtCurrent = str;
            }
            // Past 20 sessions frtCurrent still changes, but the report and the cache are left
            // alone.
            if (this.sessionCount > 20) {
                return;
            }
            SessionReporter instance = SessionReporter.instance;
            Intrinsics.checkNotNull(instance);
            synchronized (instance) {
                // With history "x" and current "y", the entry becomes "x,y".
                if (TextUtils.isEmpty(this.frtHistory)) {
                    JSONObject jSONObject = this.reportJson;
                    if (jSONObject != null) {
                        jSONObject.put("frt", this.frtCurrent);
                    }
                } else {
                    JSONObject jSONObject2 = this.reportJson;
                    if (jSONObject2 != null) {
                        jSONObject2.put("frt", this.frtHistory + "," + this.frtCurrent);
                    }
                }
                Context context = this.app;
                Intrinsics.checkNotNull(context);
                String string = String.valueOf(this.reportJson);
                if (g_2.e == null) {
                    g_2.e = context.getSharedPreferences("fa_config", 0);
                }
                SharedPreferences sharedPreferences = g_2.e;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    if (editorEdit != null) {
                        SharedPreferences.Editor editorPutString = editorEdit.putString("key_report_process_cache", string);
                        if (editorPutString != null) {
                            editorPutString.apply();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Writes tt_tm, which is the elapsed seconds since dayStartTime plus extraTime. For up to 20
     * sessions it also writes the hk_me list. It then saves the report to the cache, and the whole
     * call is skipped within ten minutes of the last write.
     */
    public final void persistElapsed(boolean sinceMidnight) throws JSONException {
        if (System.currentTimeMillis() - this.lastReportTime < 600000) {
            return;
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        // At a day rollover the end point is today's local midnight (Calendar fields 11 to 14
        // zeroed) instead of now. Nothing is written if dayStartTime is already at or past that
        // midnight.
        if (sinceMidnight) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            jCurrentTimeMillis = calendar.getTimeInMillis();
            if (this.dayStartTime >= jCurrentTimeMillis) {
                return;
            }
        }
        // Example: dayStartTime at yesterday's midnight and an end at today's midnight give j =
        // 86400; with extraTime 30, tt_tm becomes 86430.
        long j = (jCurrentTimeMillis - this.dayStartTime) / 1000;
        // In this branch hk_me is left unchanged, and lastReportTime is set before the save.
        if (this.sessionCount > 20) {
            JSONObject jSONObject = this.reportJson;
            if (jSONObject != null) {
                Long l2 = this.extraTime;
                jSONObject.put("tt_tm", l2 != null ? j + l2.longValue() : j);
            }
            this.lastReportTime = System.currentTimeMillis();
            Context context = this.app;
            Intrinsics.checkNotNull(context);
            String string = String.valueOf(this.reportJson);
            if (g_2.e == null) {
                g_2.e = context.getSharedPreferences("fa_config", 0);
            }
            SharedPreferences sharedPreferences = g_2.e;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                if (editorEdit != null) {
                    SharedPreferences.Editor editorPutString = editorEdit.putString("key_report_process_cache", string);
                    if (editorPutString != null) {
                        editorPutString.apply();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        JSONObject jSONObject2 = this.reportJson;
        if (jSONObject2 != null) {
            Long l5 = this.extraTime;
            jSONObject2.put("tt_tm", l5 != null ? l5.longValue() + j : j);
        }
        // Failures while building hk_me or saving are swallowed here, so lastReportTime still
        // advances. The tt_tm put above lies outside this try.
        try {
            // hkDurations "120" with j = 300 gives hk_me "120,300".
            if (TextUtils.isEmpty(this.hkDurations)) {
                JSONObject jSONObject3 = this.reportJson;
                if (jSONObject3 != null) {
                    jSONObject3.put("hk_me", String.valueOf(j));
                }
            } else {
                JSONObject jSONObject4 = this.reportJson;
                if (jSONObject4 != null) {
                    jSONObject4.put("hk_me", this.hkDurations + "," + j);
                }
            }
            Context context2 = this.app;
            Intrinsics.checkNotNull(context2);
            String string2 = String.valueOf(this.reportJson);
            if (g_2.e == null) {
                g_2.e = context2.getSharedPreferences("fa_config", 0);
            }
            SharedPreferences sharedPreferences2 = g_2.e;
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                if (editorEdit2 != null) {
                    SharedPreferences.Editor editorPutString2 = editorEdit2.putString("key_report_process_cache", string2);
                    if (editorPutString2 != null) {
                        editorPutString2.apply();
                    }
                }
            }
        } catch (Exception unused) {
        }
        this.lastReportTime = System.currentTimeMillis();
    }
    /**
     * Requires reportJson to be set. Each entry is copied as a string, so integer counters are
     * sent as text, and entries that getString cannot read are skipped.
     */
    public final void logAnalyticsEvent() {
        Bundle bundle = new Bundle();
        JSONObject jSONObject = this.reportJson;
        Intrinsics.checkNotNull(jSONObject);
        Iterator iterator = jSONObject.keys();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String str = (String) iterator.next();
            try {
                JSONObject jSONObject2 = this.reportJson;
                Intrinsics.checkNotNull(jSONObject2);
                bundle.putString(str, jSONObject2.getString(str));
            } catch (Exception unused) {
            }
        }
        // Adds time_cnt; ff_ee from the stored key_report_process_fcm_enable value, which is 0
        // when absent; and nt_eb, which is 1 only when POST_NOTIFICATIONS is granted.
        bundle.putInt("time_cnt", this.sessionCount);
        Context context = this.app;
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = g_2.e;
        int i4 = 0;
        if (sharedPreferences == null) {
            g_2.e = context.getSharedPreferences("fa_config", 0);
        }
        SharedPreferences sharedPreferences2 = g_2.e;
        bundle.putInt("ff_ee", sharedPreferences2 != null ? sharedPreferences2.getInt("key_report_process_fcm_enable", 0) : 0);
        App app = this.app;
        Intrinsics.checkNotNull(app);
        if (ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") == 0) {
            i4 = 1;
        }
        bundle.putInt("nt_eb", i4);
        Context context2 = this.app;
        Intrinsics.checkNotNull(context2);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context2);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        firebaseAnalytics.logEvent("hk_eve", bundle);
    }
    /**
     * Starts a new report for session 1. It passes the count and the start time to g_2 before
     * rebuilding reportJson.
     */
    public final void resetSession() throws JSONException {
        this.sessionCount = 1;
        Context context = this.app;
        Intrinsics.checkNotNull(context);
        g_2.r(context, this.sessionCount);
        this.sessionStartTime = System.currentTimeMillis();
        Context context2 = this.app;
        Intrinsics.checkNotNull(context2);
        g_2.s(context2, this.sessionStartTime);
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        // dayStartTime only moves forward, so a second reset on the same day keeps the same base.
        if (this.dayStartTime < timeInMillis) {
            this.dayStartTime = timeInMillis;
        }
        // Zero means the next persistElapsed call is not throttled.
        this.lastReportTime = 0L;
        Context context3 = this.app;
        Intrinsics.checkNotNull(context3);
        g_2.o(context3);
        SharedPreferences sharedPreferences = g_2.e;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            if (editorEdit != null) {
                // The cached report is cleared only when the preference object is already
                // available.
                SharedPreferences.Editor editorPutString = editorEdit.putString("key_report_process_cache", "");
                if (editorPutString != null) {
                    editorPutString.apply();
                }
            }
        }
        try {
            this.reportJson = new JSONObject();
        } catch (Exception unused) {
        }
        // Seeds the report with hk_type, sec "1", the current frt and all four trigger counters at
        // 0, so recordTrigger finds its keys already present.
        JSONObject jSONObject = this.reportJson;
        if (jSONObject != null) {
            jSONObject.put("hk_type", this.hkType);
        }
        JSONObject jSONObject2 = this.reportJson;
        if (jSONObject2 != null) {
            jSONObject2.put("sec", String.valueOf(this.sessionCount));
        }
        JSONObject jSONObject3 = this.reportJson;
        if (jSONObject3 != null) {
            jSONObject3.put("frt", this.frtCurrent);
        }
        JSONObject jSONObject4 = this.reportJson;
        if (jSONObject4 != null) {
            jSONObject4.put("fcmmm", 0);
        }
        JSONObject jSONObject5 = this.reportJson;
        if (jSONObject5 != null) {
            jSONObject5.put("ww_t", 0);
        }
        JSONObject jSONObject6 = this.reportJson;
        if (jSONObject6 != null) {
            jSONObject6.put("jj_oo", 0);
        }
        JSONObject jSONObject7 = this.reportJson;
        if (jSONObject7 != null) {
            jSONObject7.put("aaa_ll", 0);
        }
        this.hkDurations = "";
        this.extraTime = 0L;
        this.frtHistory = "";
        this.hkPrefix = "";
        // hk_me and tt_tm start as seconds since dayStartTime; for example, a reset one hour after
        // midnight gives 3600.
        long elapsedSeconds = (System.currentTimeMillis() - this.dayStartTime) / 1000;
        JSONObject jSONObject8 = this.reportJson;
        if (jSONObject8 != null) {
            jSONObject8.put("hk_me", String.valueOf(elapsedSeconds));
        }
        JSONObject jSONObject9 = this.reportJson;
        if (jSONObject9 != null) {
            jSONObject9.put("tt_tm", elapsedSeconds);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
