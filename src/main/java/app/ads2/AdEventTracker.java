/*
 * Reports ad requests, clicks, impressions and revenue to Adjust, Firebase Analytics and the
 * Facebook app-events logger, and keeps running totals in PreferenceStore so that configured
 * threshold events fire at most once each. trackAdImpression and trackAdClickValue share one
 * pattern: they read a "-"-separated list of "sum,count,ecpm" thresholds and a matching
 * "-"-separated list of Adjust event tokens, pair them by index, and persist the fired thresholds
 * as strings in a set. The static lastAdRequestId is read and written only by trackAdClickValue,
 * so that several clicks on one request add to the click totals once. The remaining members are
 * independent static helpers: span replacement, a lenient "%s" formatter, a header-value parser
 * that builds Ktor HeaderValue lists, serializer lookup, and mappings of query-info strings to
 * codes and labels.
 */
package app.ads2;

import kotlin.text.StringsKt;

import B4.s_2;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;




import android.app.Application;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.v7_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdConfigChecker;
import app.ads.NativeAdListener;
import app.init.AppContextHolder;
import app.config.DeviceInfo;
import logging.LogHelper;
import app.charts.PreferenceStore;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.reflect.KClass;
import serializers.PolymorphicSerializer;
import serializers.TypeSerializer;

import z4.M_2;
import z4.V0_2;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Declared abstract and holding only static members, so it is used through the class and never
 * through instances.
 */
public abstract class AdEventTracker {
    /**
     * Request id seen by the previous trackAdClickValue call. It starts at 0, so a first click
     * whose requestId is 0 is not counted toward the click thresholds.
     */
    public static long lastAdRequestId;

    /**
     * Sets span over start..end with flag 33, which is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Any span
     * of the same class that covers exactly that range with the same flag is removed first, so
     * calling this again does not stack duplicates. Spans of that class that only overlap the
     * range are kept.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        // remove a span of the same type already set over exactly this range with the same flags
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
                    && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Takes the revenue of one impression in USD and fans it out: an Adjust ad-revenue record, a
     * batched Firebase total, Facebook app events, configured impression-threshold events, a
     * per-impression Firebase event, a cached eCPM per ad type, and one-time first-ad events for
     * two placements. Every step runs on the caller's thread. The Firebase calls sit in try
     * blocks, while the Adjust and Facebook calls are not wrapped here.
     */
    public static void trackAdImpression(
            double value,
            long requestId,
            String placeName, String adId, String adNetwork,
            String scene, String adType, String platform, boolean experimentTesting) {
        float tempCpmValue;
        // In test mode the eCPM comes from a random pick out of a fixed list, not from value.
        if (AdHelper.isTestAdAppId()) {
            tempCpmValue = ((Number) CollectionsKt.random((Collection) CollectionsKt.listOf(new Integer[]{1, 5, 10, 15, 20, 30}), Random.Default)).intValue();
        } else {
            // Converts per-impression revenue to revenue per thousand impressions, e.g. value
            // 0.0025 gives 2.5.
            tempCpmValue = (float) (value * 1000);//换算成千次收益，单位为USD
        }

        Log.i("zhangdaming", "current:  --- ecpm " + tempCpmValue);

        // The random test value is drawn on its own, so it does not match the test eCPM chosen
        // above.
        if (AdHelper.isTestAdAppId()) {
            value = ((Number) CollectionsKt.random((Collection) CollectionsKt.listOf(new Double[]{0.01, 0.02, 0.03}), Random.Default)).doubleValue();
        }

        // Placement takes placeName and unit takes adId, and the callback parameters below use the
        // same kk_ keys as the click and revenue events.
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(value, "USD");
        adRevenue.setAdRevenueNetwork(adNetwork);
        adRevenue.setAdRevenuePlacement(placeName);
        adRevenue.setAdRevenueUnit(adId);

        adRevenue.addCallbackParameter("kk_scname", scene);
        adRevenue.addCallbackParameter("kk_type", adType);
        adRevenue.addCallbackParameter("kk_plt", platform);
        adRevenue.addCallbackParameter("kk_request", String.valueOf(requestId));
        adRevenue.addCallbackParameter("pnggz", NativeAdListener.getGroupTag());
        // The experiment group name is attached only when the caller passes experimentTesting.
        if (experimentTesting) {
            adRevenue.addCallbackParameter("exp_val", PreferenceStore.instance.getTestGroupName2());
        }

        Adjust.trackAdRevenue(adRevenue);

        PreferenceStore preferenceStore = PreferenceStore.instance;
        // Small revenues are batched: the stored unsent sum plus this value is sent only once it
        // reaches 0.01. For example, a stored 0.004 plus 0.003 gives 0.007 and is stored, then
        // adding 0.005 gives 0.012, which is logged and resets the store to 0.
        double lastSum = preferenceStore.getFbValueSum2() + value;
        if (lastSum >= 0.01) {
            try {
                Bundle fbAdImpressionsBundle = new Bundle();
                fbAdImpressionsBundle.putString("device", DeviceInfo.getDevice(AppContextHolder.app()));
                fbAdImpressionsBundle.putDouble("value", lastSum);
                fbAdImpressionsBundle.putString("currency", "USD");
                FirebaseAnalytics.getInstance(AppContextHolder.app()).logEvent("Total_Ads_Revenue_001", fbAdImpressionsBundle);
                Log.i("logEvent", "Total_Ads_Revenue_001   " + fbAdImpressionsBundle.toString().replace("Bundle", ""));
            } catch (Exception e) {
                LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
            }
            // The reset runs even when logEvent threw above, so a batch whose logging failed is
            // not retried.
            PreferenceStore.instance.setFbValueSum2(0.0);
        } else {
            PreferenceStore.instance.setFbValueSum2(lastSum);
        }

        Application application = AppContextHolder.app();
        // A new Facebook logger is created for each impression from the application context.
        com.facebook.appevents.k_2 fbLogger = new com.facebook.appevents.k_2(application, null);
        // guarded by the Facebook SDK's crash shield: skipped while the logger or its class is disabled
        if (!a4.a_2.b(fbLogger)) {
            try {
                if (!a4.a_2.b(fbLogger)) {
                    try {
                        if (!a4.a_2.b(com.facebook.appevents.k_2.class)) {
                            try {
                                // Passes the revenue as a BigDecimal in USD. Any Throwable is
                                // handed back to the shield with the class or the logger as its
                                // key.
                                fbLogger.i(BigDecimal.valueOf(value), Currency.getInstance("USD"), null, false, null);
                            } catch (Throwable e) {
                                a4.a_2.a(com.facebook.appevents.k_2.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        a4.a_2.a(fbLogger, e);
                    }
                }
            } catch (Throwable e) {
                a4.a_2.a(fbLogger, e);
            }
        }

        // Unlike the call above, this AdImpression call runs outside the shield checks, and its
        // currency goes in the parameters bundle.
        Bundle fbAdImpressionsParams = new Bundle();
        fbAdImpressionsParams.putString("fb_currency", "USD");
        fbLogger.e("AdImpression", value, fbAdImpressionsParams);

        // report each configured impression LTV threshold once
        if (AdConfigChecker.isWithinLtvWindow(PreferenceStore.instance.getAdFirstShowTime2())) {
            try {
                // The threshold string holds "-"-separated entries, each
                // "minSum,minCount,minEcpm". The code string holds the Adjust event tokens in the
                // same order.
                String impLtvEvent = PreferenceStore.instance.getConfig2().getEp_tf_rangle();
                if (impLtvEvent != null) {
                    List<String> impLtvEventList = StringsKt.split(impLtvEvent, new String[]{"-"}, false, 0);

                    String impLtvEventName = PreferenceStore.instance.getConfig2().getEp_tf_code();
                    if (impLtvEventName != null) {

                        List<String> impLtvEventNameList = StringsKt.split(impLtvEventName, new String[]{"-"}, false, 0);

                        // The running sum and count grow only inside the window and only when both
                        // config strings are set, so impressions outside these conditions never
                        // count toward thresholds.
                        double curLtvValue = preferenceStore.getValueSum2() + value;
                        preferenceStore.setValueSum2(curLtvValue);
                        int curImpAmount = preferenceStore.getAdAmount2() + 1;
                        preferenceStore.setAdAmount2(curImpAmount);

                        for (int i = 0; i < impLtvEventList.size(); i++) {
                            String item = impLtvEventList.get(i);
                            List<String> items = StringsKt.split(item, new String[]{","}, false, 0);
                            // A missing or unparsable first field falls back to a 0.1 minimum sum.
                            // split always returns at least one element, so first does not fail.
                            float ltvValue = 0.1f;
                            String ltvValueStr = (String) CollectionsKt.first(items);
                            if (ltvValueStr != null) {
                                Float ltvValueFloat = StringsKt.toFloatOrNull(ltvValueStr);
                                if (ltvValueFloat != null)
                                    ltvValue = ltvValueFloat.floatValue();
                            }
                            PreferenceStore preferenceStoreInstance = PreferenceStore.instance;
                            // A threshold is keyed by String.valueOf of its float, e.g. "0.5". Two
                            // entries with the same minimum sum share a key, so after one fires
                            // the other is skipped.
                            if (!preferenceStoreInstance.getValueSet2().contains(String.valueOf(ltvValue))) {
                                int ltvAmount = 1;
                                // The second field is the minimum impression count, defaulting to
                                // 1 when absent or not an integer.
                                String ltvAmountStr = (String) CollectionsKt.getOrNull(items, 1);
                                if (ltvAmountStr != null) {
                                    Integer ltvAmountInteger = StringsKt.toIntOrNull(ltvAmountStr);
                                    if (ltvAmountInteger != null)
                                        ltvAmount = ltvAmountInteger.intValue();
                                }
                                float lastPersent = 0.0f;
                                // last reads the final field, so a one-field entry "0.5" uses 0.5
                                // as its eCPM minimum too, and a two-field entry "0.5,3" uses 3.
                                String lastPersentStr = (String) CollectionsKt.last(items);
                                if (lastPersentStr != null) {
                                    Float lastPersentFloat = StringsKt.toFloatOrNull(lastPersentStr);
                                    if (lastPersentFloat != null)
                                        lastPersent = lastPersentFloat.floatValue();
                                }

                                // All three must hold. For entry "0.5,10,20" with sum 0.6 over 12
                                // impressions: 0.6 >= 0.5, 12 >= 10, and 0.6 / 12 * 1000 = 50 >=
                                // 20, so the event fires.
                                if (preferenceStoreInstance.getValueSum2() >= ltvValue
                                        && preferenceStoreInstance.getAdAmount2() >= ltvAmount
                                        && (preferenceStoreInstance.getValueSum2() / preferenceStoreInstance.getAdAmount2() * 1000) >= lastPersent
                                ) {
                                    // If the token list is shorter than the threshold list, get
                                    // throws, and the empty catch ends the remaining thresholds
                                    // for this impression without a trace.
                                    String loggerEventName = impLtvEventNameList.get(i);
                                    AdjustEvent event2 = new AdjustEvent(loggerEventName);
                                    Adjust.trackEvent(event2);

                                    // The stored set is copied into a mutable set, extended, and
                                    // written back whole through the setter.
                                    Set<String> impLtvSet = CollectionsKt.toMutableSet(preferenceStoreInstance.getValueSet2());
                                    impLtvSet.add(String.valueOf(ltvValue));
                                    preferenceStoreInstance.setValueSet2(impLtvSet);

                                    Log.i("zhangdaming", "showLtv24---eventName=" + loggerEventName + ", ltv=" + preferenceStoreInstance.getValueSum2() + ", amount=" + preferenceStoreInstance.getAdAmount2());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // Unlike the batched total above, this per-impression event always carries this
        // impression's own value.
        try {
            Bundle Bundle = new Bundle();
            Bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.app()));
            Bundle.putString("ad_platform", "appLovin");
            Bundle.putString("ad_unit_name", adId);
            Bundle.putString("ad_format", adType);
            Bundle.putString("ad_source", adNetwork);
            Bundle.putDouble("value", value);
            Bundle.putString("currency", "USD");

            FirebaseAnalytics.getInstance(AppContextHolder.app()).logEvent("ad_impression", Bundle);

            Log.i("logEvent", "ad_impression" + "   " + Bundle.toString().replace("Bundle", ""));
        } catch (Exception e) {
            LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
        }

        // Only ad types "ins" and "fn" cache their eCPM; other types leave the stored values as
        // they were.
        if (adType.equals("ins")) {
            PreferenceStore.instance.setIntAdEcpm(tempCpmValue);
        } else if (adType.equals("fn")) {
            PreferenceStore.instance.setFnavAdEcpm(tempCpmValue);
        }

        // The reported flag is set even if logging failed, so open_first_ad_success is attempted
        // once per stored flag.
        if (placeName.equals("cl_open") && (!PreferenceStore.instance.getFirstStartAdReported())) {
            try {
                Bundle Bundle = new Bundle();
                Bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.app()));
                FirebaseAnalytics.getInstance(AppContextHolder.app()).logEvent("open_first_ad_success", Bundle);

                Log.i("logEvent", "open_first_ad_success" + "   " + Bundle.toString().replace("Bundle", ""));
            } catch (Exception e) {
                LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
            }
            PreferenceStore.instance.setFirstStartAdReported(true);
        }

        // Same one-time pattern as above, keyed on placement "ngdcp" and its own flag.
        if (placeName.equals("ngdcp") && (!PreferenceStore.instance.getFirstGuideAdReported())) {
            try {
                Bundle Bundle = new Bundle();
                Bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.app()));
                FirebaseAnalytics.getInstance(AppContextHolder.app()).logEvent("leading_first_ad_success", Bundle);

                Log.i("logEvent", "leading_first_ad_success" + "   " + Bundle.toString().replace("Bundle", ""));
            } catch (Exception e) {
                LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
            }
            PreferenceStore.instance.setFirstGuideAdReported(true);
        }
    }

    /**
     * Logs one ad request to Firebase: the place, ad unit, scene and type, and the request's
     * start time that later events of the same load carry.
     */
    public static void trackAdRequestEvent(String placeName, String adId, String scene, String adType, long requestId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("kk_iq", placeName);
            bundle.putString("kk_id", adId);
            bundle.putString("kk_scname", scene);
            bundle.putString("kk_type", adType);
            bundle.putString("kk_request", String.valueOf(requestId));
            FirebaseAnalytics.getInstance(AppContextHolder.app()).logEvent("ad_request", bundle);
        } catch (Exception e) {
            // A failure is only written to the log and never reaches the caller.
            Log.e("logEvent", "error: " + e);
        }
    }

    /**
     * Sends an Adjust event with a fixed token. It carries the same kk_ identifiers as the request
     * event plus the group tag, and no value or currency.
     */
    public static void trackAdClick(String placeName, String adId, String scene, String adType, long requestId) {
        AdjustEvent adClickEvent = new AdjustEvent("lb2lxz");
        adClickEvent.addCallbackParameter("kk_iq", placeName);
        adClickEvent.addCallbackParameter("kk_id", adId);
        adClickEvent.addCallbackParameter("kk_scname", scene);
        adClickEvent.addCallbackParameter("kk_type", adType);
        adClickEvent.addCallbackParameter("kk_request", String.valueOf(requestId));
        adClickEvent.addCallbackParameter("pnggz", NativeAdListener.getGroupTag());
        Adjust.trackEvent(adClickEvent);
    }

    /**
     * Sends the revenue as a plain Adjust event with a fixed token, without the ad-revenue record,
     * test-mode substitution or running totals that trackAdImpression uses.
     */
    public static void trackAdRevenueEvent(
            double value,
            long requestId,
            String placeName, String adId, String adNetwork,
            String scene, String adType, String platform, boolean experimentTesting) {
        AdjustEvent adRevenueEvent = new AdjustEvent("dzgiwv");
        adRevenueEvent.addCallbackParameter("kk_cnl", adNetwork);
        adRevenueEvent.addCallbackParameter("kk_iq", placeName);
        adRevenueEvent.addCallbackParameter("kk_id", adId);
        adRevenueEvent.addCallbackParameter("kk_scname", scene);
        adRevenueEvent.addCallbackParameter("kk_type", adType);
        adRevenueEvent.addCallbackParameter("kk_request", String.valueOf(requestId));
        // String.valueOf turns 0.0025 into "0.0025", but 0.0001 into "1.0E-4", so values under
        // 0.001 arrive in scientific notation.
        adRevenueEvent.addCallbackParameter("kk_va", String.valueOf(value));
        adRevenueEvent.addCallbackParameter("kk_plt", platform);
        adRevenueEvent.addCallbackParameter("pnggz", NativeAdListener.getGroupTag());
        if (experimentTesting) {
            adRevenueEvent.addCallbackParameter("exp_val", PreferenceStore.instance.getTestGroupName2());
        }
        com.adjust.sdk.Adjust.trackEvent(adRevenueEvent);
    }

    /**
     * Builds the same parameters as trackAdRevenueEvent under a different token, without the group
     * tag. It then adds the click value to its own set of click-threshold totals.
     */
    public static void trackAdClickValue(
            double value,
            long requestId,
            String placeName, String adId, String adNetwork,
            String scene, String adType, String platform, boolean experimentTesting) {
        AdjustEvent adClickValueEvent = new AdjustEvent("l68c70");
        adClickValueEvent.addCallbackParameter("kk_cnl", adNetwork);
        adClickValueEvent.addCallbackParameter("kk_iq", placeName);
        adClickValueEvent.addCallbackParameter("kk_id", adId);
        adClickValueEvent.addCallbackParameter("kk_scname", scene);
        adClickValueEvent.addCallbackParameter("kk_type", adType);
        adClickValueEvent.addCallbackParameter("kk_request", String.valueOf(requestId));
        // The test-mode substitution happens before kk_va and before the click totals, so both use
        // the substituted value.
        if (AdHelper.isTestAdAppId()) {
            value = ((Number) CollectionsKt.random((Collection) CollectionsKt.listOf(new Double[]{0.01, 0.02, 0.03}), Random.Default)).doubleValue();
        }
        adClickValueEvent.addCallbackParameter("kk_va", String.valueOf(value));
        adClickValueEvent.addCallbackParameter("kk_plt", platform);
        if (experimentTesting) {
            adClickValueEvent.addCallbackParameter("exp_val", PreferenceStore.instance.getTestGroupName2());
        }
        com.adjust.sdk.Adjust.trackEvent(adClickValueEvent);

        // click LTV thresholds count each ad request only once
        if ((adType.equals("ins") || adType.equals("fn")) && (requestId != lastAdRequestId)) {
            PreferenceStore preferenceStore = PreferenceStore.instance;
            // Click thresholds use their own stored sum, count and fired set (the ...32
            // accessors), separate from the impression thresholds, but the same window start time.
            if (AdConfigChecker.isWithinLtvWindow(preferenceStore.getAdFirstShowTime2())) {
                try {
                    String impLtvEvent = preferenceStore.getConfig2().getCk_tf_rangle();
                    if (impLtvEvent != null) {
                        List<String> impLtvEventList = StringsKt.split(impLtvEvent, new String[]{"-"}, false, 0);

                        String impLtvEventName = preferenceStore.getConfig2().getCk_tf_code();
                        if (impLtvEventName != null) {
                            List<String> impLtvEventNameList = StringsKt.split(impLtvEventName, new String[]{"-"}, false, 0);

                            // The sum and count grow only inside the window, only for "ins" and
                            // "fn" clicks on a new request id, and only when both config strings
                            // are set.
                            double curLtvValue = preferenceStore.getValueSum32() + value;
                            preferenceStore.setValueSum32(curLtvValue);
                            int curImpAmount = preferenceStore.getAdAmount32() + 1;
                            preferenceStore.setAdAmount32(curImpAmount);

                            for (int i = 0; i < impLtvEventList.size(); i++) {
                                String item = impLtvEventList.get(i);
                                List<String> items = StringsKt.split(item, new String[]{","}, false, 0);
                                float ltvValue = 0.1f;
                                String ltvValueStr = (String) CollectionsKt.first(items);
                                if (ltvValueStr != null) {
                                    Float ltvValueFloat = StringsKt.toFloatOrNull(ltvValueStr);
                                    if (ltvValueFloat != null)
                                        ltvValue = ltvValueFloat.floatValue();
                                }
                                PreferenceStore preferenceStoreInstance = PreferenceStore.instance;
                                // The fired-threshold keys work as in the impression loop:
                                // String.valueOf of the float minimum, so equal minimums share one
                                // flag.
                                if (!preferenceStoreInstance.getValueSet32().contains(String.valueOf(ltvValue))) {
                                    int ltvAmount = 1;
                                    String ltvAmountStr = (String) CollectionsKt.getOrNull(items, 1);
                                    if (ltvAmountStr != null) {
                                        Integer ltvAmountInteger = StringsKt.toIntOrNull(ltvAmountStr);
                                        if (ltvAmountInteger != null)
                                            ltvAmount = ltvAmountInteger.intValue();
                                    }
                                    float lastPersent = 0.0f;
                                    String lastPersentStr = (String) CollectionsKt.last(items);
                                    if (lastPersentStr != null) {
                                        Float lastPersentFloat = StringsKt.toFloatOrNull(lastPersentStr);
                                        if (lastPersentFloat != null)
                                            lastPersent = lastPersentFloat.floatValue();
                                    }

                                    // Worked example: entry "0.2,4,30" with a sum of 0.15 over 5
                                    // clicks fails because 0.15 < 0.2, even though 0.15 / 5 * 1000
                                    // = 30 meets the eCPM part.
                                    if (preferenceStoreInstance.getValueSum32() >= ltvValue
                                            && preferenceStoreInstance.getAdAmount32() >= ltvAmount
                                            && (preferenceStoreInstance.getValueSum32() / preferenceStoreInstance.getAdAmount32() * 1000) >= lastPersent
                                    ) {
                                        String loggerEventName = impLtvEventNameList.get(i);
                                        AdjustEvent event2 = new AdjustEvent(loggerEventName);
                                        Adjust.trackEvent(event2);

                                        Set<String> impLtvSet = CollectionsKt.toMutableSet(preferenceStoreInstance.getValueSet32());
                                        impLtvSet.add(String.valueOf(ltvValue));
                                        preferenceStoreInstance.setValueSet32(impLtvSet);

                                        Log.i("zhangdaming", "clickLtv24---eventName=" + loggerEventName + ", ltv=" + preferenceStoreInstance.getValueSum32() + ", amount=" + preferenceStoreInstance.getAdAmount32());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        // Updated on every call, whatever the ad type or window, so a later click with the same id
        // is not counted even after a call for another ad type.
        lastAdRequestId = requestId;
    }

    /**
     * Returns the serializer registered for value's runtime class. If there is none, it builds a
     * class name for the error and hands it, with the base class, to subclassNotRegistered.
     */
    public static final TypeSerializer requireSerializer(PolymorphicSerializer serializer, Object encoder, Object value) {
        TypeSerializer found = serializer.findSerializer(encoder, value);
        if (found != null) {
            return found;
        }
        // The simple name is null for anonymous classes, so the KClass's string form is used for
        // the message instead.
        KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(value.getClass());
        KClass baseClass = serializer.baseClass();
        String className = valueClass.getSimpleName();
        if (className == null) {
            className = String.valueOf(valueClass);
        }
        // always throws for a subclass that is not registered
        PolymorphicSerializer.subclassNotRegistered(className, baseClass);
        // Reached only if the call above returns; throwing null raises a NullPointerException and
        // lets the method end without a return value.
        throw null;
    }

    /**
     * Unites the classifier names of all given scopes. An empty iterable gives an empty set, and
     * any scope that returns null makes the whole result null, discarding names already gathered.
     */
    public static final HashSet unionOfSets(Iterable set) {
        HashSet hashSet = new HashSet();
        for (MemberScope item : (Iterable<MemberScope>) set) {
            Set itemSet = item.getClassifierNames();
            // one unknown set makes the whole union unknown
            if (itemSet == null) {
                return null;
            }
            CollectionsKt.addAll(hashSet, itemSet);
        }
        return hashSet;
    }

    /**
     * From API 34 the typed overload is used. Below that, the untyped read is filtered with
     * isInstance, so a value of another class, or a missing key, gives null in both paths.
     */
    public static Object getParcelableCompat(Bundle bundle, String str) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(str, h.a_2.class);
        }
        Class<h.a_2> type = h.a_2.class;
        Object parcelable = bundle.getParcelable(str);
        return !type.isInstance(parcelable) ? null : parcelable;
    }

    /**
     * Collects the registered entries whose name field equals feature. It returns true as soon as
     * one of them reports a() or b(), and false if none does.
     */
    public static boolean isFeatureSupported(String feature) {
        // reading this field makes sure the feature registry is filled
        f2.b_2 registry = f2.n_2.a;
        Set features = Collections.unmodifiableSet(f2.c_2.c);
        Set hashSet = new HashSet();
        Iterator it = features.iterator();
        while (it.hasNext()) {
            f2.g_2 next = (f2.g_2) it.next();
            if (((f2.c_2) next).a.equals(feature)) {
                hashSet.add(next);
            }
        }
        if (!hashSet.isEmpty()) {
            Iterator it2 = hashSet.iterator();
            while (it2.hasNext()) {
                f2.c_2 apiFeature = (f2.c_2) ((f2.g_2) it2.next());
                if (apiFeature.a() || apiFeature.b()) {
                    return true;
                }
            }
            return false;
        }
        // An unregistered name is an error rather than false, so callers must pass a name present
        // in the registry.
        throw new RuntimeException("Unknown feature ".concat(feature));
    }

    /**
     * Fills each "%s" in str with the next argument, in order. It first turns every argument into
     * a string inside objArr itself, so an array passed by the caller comes back changed. For
     * example, ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1 [2]".
     */
    public static String lenientFormat(String str, Object... objArr) {
        Object converted;

        int index = 0;
        while (true) {
            if (index >= objArr.length) {
                // The capacity allows about 16 characters per argument on top of the template, a
                // guess that StringBuilder grows past if needed.
                StringBuilder builder = new StringBuilder(str.length() + (objArr.length * 16));
                int argIndex = 0;
                int templateStart = 0;
                while (argIndex < objArr.length) {
                    // Only the two-character "%s" is a placeholder, and the search restarts after
                    // the last one used, so text put in from an argument is never scanned again.
                    int placeholderStart = str.indexOf("%s", templateStart);
                    if (placeholderStart == -1) {
                        break;
                    }
                    builder.append(str, templateStart, placeholderStart);
                    builder.append(objArr[argIndex]);
                    templateStart = placeholderStart + 2;
                    argIndex++;
                }
                builder.append(str, templateStart, str.length());
                // arguments without a placeholder are appended in brackets
                if (argIndex < objArr.length) {
                    builder.append(" [");
                    builder.append(objArr[argIndex]);
                    while (true) {
                        argIndex++;
                        if (argIndex >= objArr.length) {
                            break;
                        }
                        builder.append(", ");
                        builder.append(objArr[argIndex]);
                    }
                    builder.append(']');
                }
                return builder.toString();
            }
            Object obj = objArr[index];
            // Null arguments become the text "null" instead of failing.
            if (obj == null) {
                converted = "null";
            } else {
                try {
                    converted = obj.toString();
                } catch (Exception e) {
                    // When toString throws, the object is named by its class and identity hash
                    // code, which does not call any of its own methods.
                    String className = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    // The failure is logged at WARNING under that logger name, and formatting
                    // continues with a substitute text in place of the argument.
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + className, (Throwable) e);
                    StringBuilder message = ps.n("<", className, " threw ");
                    message.append(e.getClass().getName());
                    message.append(">");
                    converted = message.toString();
                }
            }
            objArr[index] = converted;
            index++;
        }
    }

    /**
     * Splits a header string into comma-separated values, each with ";"-separated name=value
     * parameters. Null or empty input returns an empty list. For example, "text/html; q=0.8, a"
     * gives "text/html" with parameter q=0.8, then "a" with no parameters.
     */
    public static final List parseHeaderValues(String str) {
        List list = CollectionsKt.emptyList();
        if (str != null) {
            // The lists are created lazily, so a value without parameters shares the single empty
            // list instead of getting its own.
            kotlin.Lazy values = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new ArrayList());
            int start = 0;
            while (start <= StringsKt.getLastIndex(str)) {
                kotlin.Lazy parameters = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new ArrayList());
                Integer valueEnd = null;
                int position = start;
                scan:
                while (true) {
                    if (position <= StringsKt.getLastIndex(str)) {
                        char current = str.charAt(position);
                        if (current != ',') {
                            if (current == ';') {
                                // The value text ends at its first ";"; later parameters do not
                                // move this end.
                                if (valueEnd == null) {
                                    valueEnd = position;
                                }
                                position++;
                                int nameEnd = position;
                                while (true) {
                                    if (nameEnd > StringsKt.getLastIndex(str)) {
                                        addCookie(parameters, str, position, nameEnd, "");
                                        break;
                                    }
                                    char nameChar = str.charAt(nameEnd);
                                    if (nameChar == '=') {
                                        int paramValueStart = nameEnd + 1;
                                        kotlin.Pair parsed;
                                        parsedValue:
                                        {
                                            // An "=" at the very end of the string gives an empty
                                            // parameter value.
                                            if (str.length() == paramValueStart) {
                                                parsed = new kotlin.Pair(paramValueStart, "");
                                            } else if (str.charAt(paramValueStart) != '"') {
                                                int paramValueEnd;
                                                // An unquoted value runs up to the next ";" or ","
                                                // and is trimmed. The returned position points at
                                                // that delimiter, so the outer scan handles it next.
                                                for (paramValueEnd = paramValueStart; paramValueEnd <= StringsKt.getLastIndex(str); paramValueEnd++) {
                                                    char valueChar = str.charAt(paramValueEnd);
                                                    if (valueChar == ';' || valueChar == ',') {
                                                        parsed = new kotlin.Pair(paramValueEnd, substringTrimmed(paramValueStart, paramValueEnd, str));
                                                        break parsedValue;
                                                    }
                                                }
                                                parsed = new kotlin.Pair(paramValueEnd, substringTrimmed(paramValueStart, paramValueEnd, str));
                                            } else {
                                                // Starts just past the opening quote. A quote closes
                                                // the value only when it is followed by optional
                                                // spaces and then ";" or the end of the string. Any
                                                // other quote, including one before ",", is copied
                                                // into the value.
                                                int quoted = nameEnd + 2;
                                                StringBuilder sb = new StringBuilder();
                                                while (quoted <= StringsKt.getLastIndex(str)) {
                                                    char quotedChar = str.charAt(quoted);
                                                    if (quotedChar == '"') {
                                                        int afterQuote = quoted + 1;
                                                        int next = afterQuote;
                                                        while (next < str.length() && str.charAt(next) == ' ') {
                                                            next++;
                                                        }
                                                        if (next == str.length() || str.charAt(next) == ';') {
                                                            parsed = new kotlin.Pair(afterQuote, sb.toString());
                                                            break parsedValue;
                                                        }
                                                    }
                                                    // A backslash copies the next character literally,
                                                    // but only when at least three characters follow it.
                                                    // Nearer the end, the backslash itself is kept.
                                                    if (quotedChar == '\\' && quoted < StringsKt.getLastIndex(str) - 2) {
                                                        sb.append(str.charAt(quoted + 1));
                                                        quoted += 2;
                                                        continue;
                                                    }
                                                    sb.append(quotedChar);
                                                    quoted++;
                                                }
                                                // no closing quote: the opening quote stays in the value
                                                parsed = new kotlin.Pair(quoted, "\"".concat(sb.toString()));
                                            }
                                        }
                                        // For a closed quoted value the scan resumes just after
                                        // the closing quote, and any spaces there pass through the
                                        // ordinary-character branch.
                                        int nextPosition = ((Number) parsed.getFirst()).intValue();
                                        addCookie(parameters, str, position, nameEnd, (String) parsed.getSecond());
                                        position = nextPosition;
                                        continue scan;
                                    }
                                    // A parameter name with no "=" is stored with an empty value.
                                    if (nameChar == ';' || nameChar == ',') {
                                        addCookie(parameters, str, position, nameEnd, "");
                                        break;
                                    }
                                    nameEnd++;
                                }
                                // nameEnd stands on the delimiter or past the end, so the outer
                                // scan either finishes the value at "," or starts the next
                                // parameter at ";".
                                position = nameEnd;
                                continue;
                            }
                            // Ordinary characters only advance the position; trimming happens when
                            // the value is cut out.
                            position++;
                            continue;
                        }
                        ((ArrayList) values.getValue()).add(new io.ktor.http.HeaderValue(substringTrimmed(start, valueEnd != null ? valueEnd.intValue() : position, str), parameters.isInitialized() ? (List) parameters.getValue() : list));
                        position++;
                    } else {
                        ((ArrayList) values.getValue()).add(new io.ktor.http.HeaderValue(substringTrimmed(start, valueEnd != null ? valueEnd.intValue() : position, str), parameters.isInitialized() ? (List) parameters.getValue() : list));
                    }
                    // start moves to just after the comma, or to the end of the string, for the
                    // next value.
                    start = position;
                    break;
                }
            }
            if (values.isInitialized()) {
                list = (List) values.getValue();
            }
        }
        return list;
    }

    /**
     * Adds a parameter only when its trimmed name is non-empty, so input such as "a;;b" or "a; =x"
     * drops the nameless entry and its value. The lazy list is created by the first successful
     * add.
     */
    public static final void addCookie(kotlin.Lazy parameters, String str, int start, int end, String value) {
        String strSubstringTrimmed = substringTrimmed(start, end, str);
        if (strSubstringTrimmed.length() == 0) {
            return;
        }
        ((ArrayList) parameters.getValue()).add(new io.ktor.http.HeaderValueParam(strSubstringTrimmed, value));
    }

    /**
     * Cuts out start..end (end exclusive) and trims whitespace at both ends; start greater than
     * end makes substring throw.
     */
    public static final String substringTrimmed(int start, int end, String str) {
        String strSubstring = str.substring(start, end);
        return StringsKt.trim(strSubstring).toString();
    }

    /**
     * Note the argument order: the Java Type goes second and the KType last in the constructor.
     */
    public static final io.ktor.util.reflect.TypeInfo createTypeToken(kotlin.reflect.KClass kClass, kotlin.reflect.KType kType, Type type) {
        return new io.ktor.util.reflect.TypeInfo(kClass, type, kType);
    }

    /**
     * Reads query_info_type from the nested bundle under the AdMob adapter key when that bundle
     * exists, otherwise from the outer bundle. "requester_type_0" maps to 1, "requester_type_n"
     * maps to n + 2 for n from 1 to 8 (e.g. "requester_type_3" gives 5), and an empty, missing or
     * unknown value gives 2.
     */
    public static int getQueryInfoTypeCode(Bundle bundle) {
        Bundle bundle2 = (Bundle) bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (bundle2 == null) {
            bundle2 = bundle;
        }
        String string = bundle2.getString("query_info_type");
        if (TextUtils.isEmpty(string)) {
            return 2;
        }
        int code = 1;
        switch (string) {
            case "requester_type_0":
                break;
            case "requester_type_1":
                code = 3;
                break;
            case "requester_type_2":
                code = 4;
                break;
            case "requester_type_3":
                code = 5;
                break;
            case "requester_type_4":
                code = 6;
                break;
            case "requester_type_5":
                code = 7;
                break;
            case "requester_type_6":
                code = 8;
                break;
            case "requester_type_7":
                code = 9;
                break;
            case "requester_type_8":
                code = 10;
                break;
            default:
                code = 2;
                break;
        }
        return code;
    }

    /**
     * Maps "requester_type_0" through "requester_type_8" to their digit, null or empty to
     * "unspecified", and returns any other text as it is.
     */
    public static String getQueryInfoTypeLabel(String str) {
        if (TextUtils.isEmpty(str)) {
            return "unspecified";
        }
        switch (str) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return str;
        }
    }

    /**
     * "unspecified" is returned only when the argument or its BaseBundle field is null. A bundle
     * without the key yields null instead.
     */
    public static String getQueryInfoType(V0_2 queryBundle) {
        String string = "unspecified";
        if (queryBundle != null) {
            BaseBundle baseBundle = queryBundle.c;
            if (baseBundle != null) {
                string = baseBundle.getString("query_info_type");
            }
        }
        return string;
    }

    /**
     * Does nothing unless the flag read through v7_2.A6 is true. Otherwise it wraps target, str
     * and pairs in a new s_2 with code 4 and passes it to Bd.a.execute, so the caller does not
     * wait for it.
     */
    public static void logOnBackground(kl target, String str, Pair... pairs) {
        if (((Boolean) z4.r_2.d.c.a(v7_2.A6)).booleanValue()) {
            Bd.a.execute(new s_2(target, str, pairs, 4));
        }
    }

    /**
     * Returns 2 when kq.r is set. Otherwise it reads fields s and x of kq.d: neither set gives 1,
     * both set give 5, only s gives 3, and only x gives 4.
     */
    public static int getRequestSourceType(Kq kq) {
        int type = 2;
        if (kq.r) {
            type = 2;
        } else {
            V0_2 queryBundle = kq.d;
            M_2 adErrorInfo = queryBundle.s;
            String str = queryBundle.x;
            if (adErrorInfo == null && str == null) {
                type = 1;
            } else if (adErrorInfo != null && str != null) {
                type = 5;
            } else if (adErrorInfo != null) {
                type = 3;
            } else {
                type = 4;
            }
        }
        return type;
    }

}
