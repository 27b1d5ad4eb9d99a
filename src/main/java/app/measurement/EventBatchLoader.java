/*
 * Serves three unrelated callers through two Object fields and one long. As a raw event reader,
 * context is the app id, source is the EventDatabase, and lastRowId is a position in raw_events
 * that each queryRawEvents() call advances, so repeated calls page through the app's events in
 * rowid order. As an install referrer listener, context is the InstallReferrerClient, source is a
 * ListActionHandler, and lastRowId is a start time in milliseconds used to report elapsed time. As
 * an ad event listener, context is a NavAdActivity, source is a MaxAd, and lastRowId is a long
 * passed on to AdEventTracker.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.applovin.mediation.MaxAd;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdEventListener;

import app.ads2.AdEventTracker;
import app.ads2.AdHelper;
import app.ads2.AttributionHelper;
import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.factory.ListActionHandler;
import app.init.AppContextHolder;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.text.StringsKt;
import app.work.PropertyDelegate;

import kotlin.reflect.KProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Shared by the raw event batch query, the install referrer callback and the ad event listener;
// what the fields hold depends on the constructor used.
public final class EventBatchLoader implements InstallReferrerStateListener, AdEventListener {
    public final Object context;
    public final Object source;
    public long lastRowId;

    /**
     * Generic constructor for the listener roles. The casts in each callback decide what the three
     * values must be.
     */
    public EventBatchLoader(long j, Object obj, Object obj2) {
        this.context = obj;
        this.source = obj2;
        this.lastRowId = j;
    }

    /**
     * Returns the next batch: rows for the app with rowid above lastRowId, in rowid order, at most
     * 1000. Example: with lastRowId -1 and rows 1 to 1500, the first call returns rows 1 to 1000
     * and leaves lastRowId at 1000. The second call returns rows 1001 to 1500, and a third returns
     * an empty list.
     */
    public List queryRawEvents() {
        EventDatabase database = (EventDatabase) this.source;
        ArrayList list = new ArrayList<>();
        String appId = (String) this.context;
        String[] selectionArgs = new String[]{appId, String.valueOf(this.lastRowId)};
        Cursor cursor = null;
        try {
            cursor = database.getDatabase()
                    .query("raw_events",
                    new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"},
                    "app_id = ? and rowid > ?", selectionArgs, null, null, "rowid", "1000");
            // An empty result returns the immutable Collections.emptyList() rather than the
            // ArrayList, so callers must not add to it.
            if (!cursor.moveToFirst()) {
                return Collections.emptyList();
            }
            do {
                long rowId = cursor.getLong(0);
                long fingerprint = cursor.getLong(3);
                // The realtime column is stored as an integer, and only the value 1 counts as
                // realtime.
                boolean realtime = cursor.getLong(5) == 1L;
                byte[] data = cursor.getBlob(4);
                // Advanced before parsing, so a row that fails to merge is passed over by the next
                // call rather than read again.
                if (rowId > this.lastRowId) {
                    this.lastRowId = rowId;
                }
                p2_2 builder;
                try {
                    builder = (h1_2) ProtoUtils.merge(i1_2.z(), data);
                } catch (IOException e) {
                    // An unreadable event is skipped, the rest of the batch is still loaded.
                    database.getLogger().error.logWithValues(MeasurementLog.safeId(appId), e, "Data loss. Failed to merge raw event. appId");
                    continue;
                }
                // The blob supplies the event body. Name and timestamp come from their own columns
                // and are set on the builder after the merge.
                String name = cursor.getString(1);
                // A null name column becomes an empty string before it is set on the builder.
                if (name == null) {
                    name = "";
                }
                builder.e();
                i1_2.u((i1_2) builder.b, name);
                long timestamp = cursor.getLong(2);
                builder.e();
                i1_2.w(timestamp, (i1_2) builder.b);
                list.add(new RawEventRow(rowId, fingerprint, realtime, (i1_2) builder.c()));
            } while (cursor.moveToNext());
            return list;
        } catch (SQLiteException e) {
            database.getLogger().error.logWithValues(MeasurementLog.safeId(appId), e, "Data loss. Error querying raw events batch. appId");
            return list;
        } finally {
            // cursor stays null if query() itself throws, which is why it is checked here.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override // com.raldeza.player.data.model.AdEventListener
    public final void onClick() {
        int i = NavAdActivity.stableFlag;
        NavAdActivity navAdActivity = (NavAdActivity) this.context;
        String eventName = (String) navAdActivity.eventNameHolder.getValue();
        String adNumber = navAdActivity.adModel.getAdSource().getAdNumber();
        MaxAd maxAd = (MaxAd) this.source;
        String networkName = maxAd.getNetworkName();
        String adFr = (String) navAdActivity.adFrHolder.getValue();
        String adCate = navAdActivity.adModel.getAdSource().getAdCate();
        double revenue = maxAd.getRevenue();
        String placeId = maxAd.getNetworkPlacement();
        boolean isExp = AdHelper.INSTANCE.hasSavedValue();
        // lastRowId is passed unchanged; in this role it is the long given to the three-argument
        // constructor. The last argument is whether AdHelper has a saved value.
        AdEventTracker.trackAdClickValue(revenue, this.lastRowId, eventName, adNumber, networkName, adFr, adCate, placeId, isExp);
        // Set only after the tracker returns, so an exception from tracking leaves clicked false.
        navAdActivity.clicked = true;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        ListActionHandler listActionHandler = (ListActionHandler) this.source;
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.context;
        // j is a wall-clock start time. Every report below passes currentTimeMillis() minus j, the
        // milliseconds since that start.
        long j = this.lastRowId;
        if (i == 0) {
            try {
                ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
                String installReferrer2 = installReferrer.getInstallReferrer();
                AttributionHelper.onGaAttribution(installReferrer2, AdHelper.isTestAdAppId());
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                preferenceStore.getClass();
                KProperty[] kPropertyArr = PreferenceStore.propertyDelegates;
                PropertyDelegate propertyDelegate = PreferenceStore.referrerReported;
                // The referrerReported preference (delegate index 9) makes the Adjust event fire
                // only once. The event is sent only while the flag is false, and the flag is set
                // right after sending.
                if (!((Boolean) propertyDelegate.getValue(preferenceStore, kPropertyArr[9])).booleanValue()) {
                    AdjustEvent adjustEvent = new AdjustEvent("vesssc");
                    adjustEvent.addCallbackParameter("jm_urer", installReferrer2);
                    Adjust.trackEvent(adjustEvent);
                    propertyDelegate.setValue(preferenceStore, kPropertyArr[9], Boolean.TRUE);
                }
                preferenceStore.getClass();
                // firstAttributeSuccess (delegate index 85) gates a one-time analytics event
                // carrying the device name, the elapsed milliseconds, and route "A" or "B" chosen
                // by getAttributeBuy2().
                if (!((Boolean) PreferenceStore.firstAttributeSuccess.getValue(preferenceStore, PreferenceStore.propertyDelegates[85])).booleanValue()) {
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                        bundle.putLong("time", System.currentTimeMillis() - j);
                        bundle.putString("route", !preferenceStore.getAttributeBuy2() ? "A" : "B");
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.getContext());
                        firebaseAnalytics.logEvent("first_cold_sans_success", bundle);
                        String bundleValue = bundle.toString();
                        // Removes the word Bundle from Bundle.toString(), so the log line shows
                        // only the bracketed contents.
                        Log.i("logEvent", "first_cold_sans_success   ".concat(StringsKt.replace(bundleValue, "Bundle", "", false)));
                    } catch (Exception e) {
                        // A failure while building or sending the event is only logged. The flag
                        // below is still set, so the event is not attempted again.
                        Log.e("logEvent", "error: " + e.getMessage());
                    }
                    PreferenceStore preferenceStore2 = PreferenceStore.INSTANCE;
                    preferenceStore2.getClass();
                    PreferenceStore.firstAttributeSuccess.setValue(preferenceStore2, PreferenceStore.propertyDelegates[85], Boolean.TRUE);
                }
            } catch (Exception e2) {
                // Any exception from fetching the referrer or from the reporting above goes to the
                // handler with the elapsed time and the message, or an empty string when the
                // message is null.
                Long asLong = System.currentTimeMillis() - j;
                String msg = e2.getMessage();
                listActionHandler.invoke(asLong, msg == null ? "" : msg);
            }
        } else {
            listActionHandler.invoke(System.currentTimeMillis() - j, "responseCode=" + i);
        }
        // Runs after either branch, closing the client once the referrer has been handled or the
        // failure reported.
        installReferrerClient.endConnection();
    }

    @Override // com.raldeza.player.data.model.AdEventListener
    public final void onRevenue() {
        MaxAd maxAd = (MaxAd) this.source;
        double revenue = maxAd.getRevenue();
        int i = NavAdActivity.stableFlag;
        NavAdActivity navAdActivity = (NavAdActivity) this.context;
        String eventName = (String) navAdActivity.eventNameHolder.getValue();
        String adNumber = navAdActivity.adModel.getAdSource().getAdNumber();
        String networkName = maxAd.getNetworkName();
        String adFr = (String) navAdActivity.adFrHolder.getValue();
        String adCate = navAdActivity.adModel.getAdSource().getAdCate();
        String placeId = maxAd.getNetworkPlacement();
        boolean isPremium = navAdActivity.adModel.getGroup();
        AdEventTracker.trackAdImpression(revenue, this.lastRowId, eventName, adNumber, networkName, adFr, adCate, placeId, isPremium);
    }

    /**
     * Starting at -1 puts the first batch below the rowids SQLite assigns on its own, which begin
     * at 1. checkNotEmpty rejects a null or empty app id.
     */
    public EventBatchLoader(EventDatabase eventDatabase, String str) {
        this.source = eventDatabase;
        Preconditions.checkNotEmpty(str);
        this.context = str;
        this.lastRowId = -1L;
    }

    public EventBatchLoader(EventDatabase eventDatabase, String str, long j) {
        this.source = eventDatabase;
        Preconditions.checkNotEmpty(str);
        this.context = str;
        // Seeds lastRowId with the highest rowid among this app's events stamped before j, so
        // batching skips every row up to that rowid.
        this.lastRowId = eventDatabase.queryLong(-1L, "select rowid from raw_events where app_id = ? and timestamp < ? order by rowid desc limit 1", new String[]{str, String.valueOf(j)});
    }
}
