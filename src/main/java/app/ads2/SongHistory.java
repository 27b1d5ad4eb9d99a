/*
 * Gathers unrelated static helpers and a small abstract lifecycle base. Recently played songs live
 * as a JSON list in a PreferenceStore property: addRecentlyPlayed reads it through parseJsonList,
 * appends only unseen media ids and writes it back with the same Gson. parseQueryString splits a
 * query on '&' and hands each segment to parseQueryPair, which trims with findTrimmedStart and
 * findTrimmedEnd. Other helpers check a component graph, find or build serializers for a KType,
 * resolve resources and cursor columns, build service PendingIntents and start downloads. Instance
 * methods share static state caching a reflected View field and whether transition alpha works.
 */
package app.ads2;

import app.player.songs.WrappedAction;

import adnetwork.AdNetworkItem;
import adnetwork.CompositeAdNetworkItem;
import adnetwork.EmptyAdNetworkItem;
import adnetwork.NullableAdNetworkItem;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.config.JsonParser;
import app.init.AppContextHolder;
import app.player.playback.QueueController;
import app.player.songs.DownloadCallback;
import app.player.songs.SongListTypeToken;
import app.player.songs.SongMapper;
import app.popup.DownloadQualityPopup;
import app.utils.AppUtils;

import classes.ClassLookup;
import classes.KClassFactory;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.service.PermanentService;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import components.ComponentKey;
import components.ComponentNode;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;

import composer.TypeComposer;

import serializers.SerializersModule;

import dialogs.ClassContext;

import coil.disk.DiskCache;


import io.ktor.client.request.HttpRequestData;

import io.ktor.client.plugins.HttpTimeout;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.ErrorLogger;

import coil.memory.MemoryCache;

import nodes.NodeList;

import androidx.media3.datasource.cache.SimpleCache;

import playlists.PlaylistRepository;

import app.popupbase.BasePopup;

import io.ktor.http.EmptyParameters;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilderImpl;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import results.ErrorMarker;
import results.ResultChecks;

import serializers.SerializerRegistry;
import serializers.TypeSerializer;


import androidx.appcompat.widget.TintTypedArray;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import io.ktor.client.network.sockets.SocketTimeoutException;

import types.TypeRef;


public abstract class SongHistory {
    /**
     * Does nothing when history is disabled or song is null; a song whose media id is already
     * stored leaves the list untouched, so a replay neither duplicates nor moves it, and a new
     * song is appended at the end before the whole list is reserialized.
     */
    public static final void addRecentlyPlayed(SongEntity song) {
        if (AppContextHolder.isHistoryDisabled() || song == null) {
            return;
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        preferenceStore.getClass();
        KProperty property = PreferenceStore.propertyDelegates[94];
        // An empty stored string parses to an immutable empty list, so the result is copied into a
        // mutable list before anything is appended.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(
                (Collection) parseJsonList((String) PreferenceStore.playedSongs.getValue(preferenceStore, property)));
        if (!list.isEmpty()) {
            for (SongEntity played : (ArrayList<SongEntity>) list) {
                if (Intrinsics.areEqual(song.getMediaId(), played.getMediaId())) {
                    return;
                }
            }
        }
        list.add(song);
        PreferenceStore store = PreferenceStore.instance;
        String json = JsonParser.getGson().toJson(list);
        store.getClass();
        Intrinsics.checkNotNullParameter(json, "<set-?>");
        KProperty storeProperty = PreferenceStore.propertyDelegates[94];
        // Writes through the same delegate index used for reading, so the read and the write
        // target one preference.
        PreferenceStore.playedSongs.setValue(store, storeProperty, json);
    }

    /**
     * Shared by every instance and by both transition-alpha methods; once either hits
     * NoSuchMethodError it stays false for the rest of the process and all calls use plain alpha.
     */
    public static boolean alphaSupported = true;

    /**
     * Leaves editorInfo as is when there is no input connection or a hint is already set;
     * otherwise it walks up the ancestors of textView until a parent is not a View.
     */
    public static void adjustEditorInfo(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = textView.getParent();
        while (true) {
            if (!(parent instanceof View)) {
                return;
            } else {
                parent = parent.getParent();
            }
        }
    }

    /**
     * Moves end left past trailing whitespace but never below start; for " ab " with start 1 and
     * end 4 it returns 3. Arguments come in the order start, end, string.
     */
    public static final int findTrimmedEnd(int i, int i2, String str) {
        while (i2 > i && kotlin.text.CharsKt.isWhitespace(str.charAt(i2 - 1))) {
            i2--;
        }
        return i2;
    }

    /**
     * Moves start right past leading whitespace but never beyond end, so an all-whitespace range
     * returns end; for " ab " with start 0 and end 4 it returns 1.
     */
    public static final int findTrimmedStart(int i, int i2, String str) {
        while (i < i2 && kotlin.text.CharsKt.isWhitespace(str.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Maps each TypeRef to its network item and compacts the list, then picks the result by size:
     * none gives the empty item, one gives that item itself, more give a composite labelled with
     * message.
     */
    public static AdNetworkItem createCompositeType(String message, Collection types) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(types, "types");
        Iterable iterable = (Iterable) types;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TypeRef typeRef : (Iterable<TypeRef>) iterable) {
            arrayList.add(typeRef.getNetworkItem());
        }
        NodeList nodeList = TypeComposer.toCompactList(arrayList);
        int size = nodeList.count;
        AdNetworkItem item;
        if (size != 0) {
            if (size != 1) {
                item = new CompositeAdNetworkItem(message, (AdNetworkItem[]) nodeList.toArray(new AdNetworkItem[0]));
            } else {
                item = (AdNetworkItem) nodeList.get(0);
            }
        } else {
            item = EmptyAdNetworkItem.INSTANCE;
        }
        // Only the composite case is wrapped as nullable; the empty and single results are
        // returned bare.
        if (nodeList.count <= 1) {
            return item;
        }
        return new NullableAdNetworkItem(item);
    }

    /**
     * Links components by their direct-injection dependencies and checks the graph: a second
     * provider of a value-kind interface throws IllegalArgumentException, and a cycle throws
     * DependencyCycleException with the components caught in it. Returns normally when every
     * component can be ordered.
     */
    public static void resolveDependencyGraph(ArrayList arrayList) {
        int size = arrayList.size();
        HashMap map = new HashMap<>(size);
        Iterator iterator = arrayList.iterator();
        int resolved;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Resetting resolved on each pass is harmless: it is 0 once the scan ends, before the
            // sort below counts into it.
            resolved = 0;
            if (!hasNext) {
                break;
            }
            Component componentBinding = (Component) iterator.next();
            // One node per component, shared by every key the component provides, so the sets
            // built later hold each component once.
            ComponentNode componentNode = new ComponentNode(componentBinding);
            for (Qualified provided : (Set<Qualified>) componentBinding.getProvidedInterfaces()) {
                boolean isValue = componentBinding.isValue();
                // Value components are keyed with the set flag false and set contributions with
                // true, so a dependency finds its providers through its own isSet flag.
                ComponentKey componentKey = new ComponentKey(provided, !isValue);
                if (!map.containsKey(componentKey)) {
                    map.put(componentKey, new HashSet<>());
                }
                Set nodes = (Set) map.get(componentKey);
                // A set key may gather many providers, but a value key only one; the second
                // provider seen throws.
                if (!nodes.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + provided + ".");
                }
                nodes.add(componentNode);
            }
        }
        Iterator valuesIterator = map.values().iterator();
        while (valuesIterator.hasNext()) {
            for (ComponentNode componentNode2 : (Set<ComponentNode>) valuesIterator.next()) {
                for (Dependency componentDependency : (Set<Dependency>) componentNode2.component.getDependencies()) {
                    // Only direct injections add edges; other dependencies take no part in
                    // ordering or cycle detection.
                    if (componentDependency.isDirectInjection()) {
                        boolean z = componentDependency.isSet();
                        Qualified dimensionHolder = componentDependency.getInterface();
                        Set set2 = (Set) map.get(new ComponentKey(dimensionHolder, z));
                        // A dependency with no provider in the list is skipped, not reported.
                        if (set2 == null) {
                            continue;
                        }
                        for (ComponentNode componentNode3 : (Set<ComponentNode>) set2) {
                            // Edges are kept both ways: dependencies points to providers and
                            // dependents back to consumers, and the sort below trims dependents.
                            componentNode2.dependencies.add(componentNode3);
                            componentNode3.dependents.add(componentNode2);
                        }
                    }
                }
            }
        }
        HashSet hashSet = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            hashSet.addAll(nodes);
        }
        // Nodes nothing depends on are removed one by one; whatever is left over lies on a cycle.
        HashSet pending = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) hashSet) {
            if (node.dependents.isEmpty()) {
                pending.add(node);
            }
        }
        // Example: A depends on B, B on C and C on B. Only A starts pending; removing it leaves B
        // with C as dependent, so resolved stops at 1 of 3 and B and C are reported, while A is
        // not.
        while (!pending.isEmpty()) {
            ComponentNode componentNode4 = (ComponentNode) pending.iterator().next();
            pending.remove(componentNode4);
            resolved++;
            for (ComponentNode componentNode5 : (HashSet<ComponentNode>) componentNode4.dependencies) {
                componentNode5.dependents.remove(componentNode4);
                if (componentNode5.dependents.isEmpty()) {
                    pending.add(componentNode5);
                }
            }
        }
        // Compares against the input list, so every component must have come out of the sort for
        // the graph to pass.
        if (resolved == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (ComponentNode componentNode6 : (HashSet<ComponentNode>) hashSet) {
            // Requiring both sides keeps a leaf that a cycle still needs, which has no
            // dependencies, out of the reported list.
            if (!componentNode6.dependents.isEmpty() && !componentNode6.dependencies.isEmpty()) {
                arrayList2.add(componentNode6.component);
            }
        }
        throw new DependencyCycleException(arrayList2);
    }

    /**
     * Starts a download of list after checking connectivity and whether a quality is chosen for
     * the current network type, then logs an analytics event with the device name and source.
     */
    public static final void downloadSongs(FragmentActivity host, List list, String source) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(source, "source");
        // An empty list ends the call before any toast, prompt or analytics event.
        if (list.isEmpty()) {
            return;
        }
        // Without a network the user only sees a toast; nothing is downloaded or logged.
        if (!AppUtils.INSTANCE.isNetworkConnected(host)) {
            String str = host.getString(2131951999);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            Toast.makeText(AppContextHolder.getContext(), str, 0).show();
            return;
        }
        // The action is built once and either run now or handed to the quality popup, which may
        // run it later through DownloadCallback.
        WrappedAction action = new WrappedAction(host, list, source, 3);
        // Metered networks consult the cellular quality setting and pass 0 to DownloadCallback,
        // unmetered ones the Wi-Fi setting and pass 1; a stored value of 0 shows the popup instead
        // of starting at once.
        if (AppContextHolder.getConnectivityManager().isActiveNetworkMetered()) {
            if (PreferenceStore.instance.getCellularDownloadQuality2() == 0) {
                // The popup can be cancelled but not by touching outside it, and is drawn without
                // shadow or blur.
                ClassContext popupConfig = new ClassContext();
                popupConfig.cancelable = Boolean.TRUE;
                Boolean no = Boolean.FALSE;
                popupConfig.showShadow = false;
                popupConfig.showBlur = false;
                popupConfig.cancelOnTouchOutside = no;
                BasePopup popupBuilder = new DownloadQualityPopup(host, new DownloadCallback(action, 0));
                popupBuilder.popupInfo = popupConfig;
                popupBuilder.show();
            } else {
                action.invoke();
            }
        } else if (PreferenceStore.instance.getWifiDownloadQuality2() == 0) {
            ClassContext popupConfig = new ClassContext();
            popupConfig.cancelable = Boolean.TRUE;
            Boolean no = Boolean.FALSE;
            popupConfig.showShadow = false;
            popupConfig.showBlur = false;
            popupConfig.cancelOnTouchOutside = no;
            BasePopup popupBuilder = new DownloadQualityPopup(host, new DownloadCallback(action, 1));
            popupBuilder.popupInfo = popupConfig;
            popupBuilder.show();
        } else {
            action.invoke();
        }
        // The event is logged whether the action ran or only the popup opened; failures while
        // logging are caught so they cannot break the download start.
        try {
            Bundle bundle = new Bundle();
            boolean loaded = DeviceInfo.loaded;
            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
            bundle.putString("source", source);
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("All_download_CK", bundle);
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
            // Drops the word Bundle from the bundle text, so Bundle[{...}] is logged as [{...}].
            Log.i("logEvent", "All_download_CK   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }
    }

    /**
     * Reports the combined size of the media cache and Coil's memory and disk image caches as a
     * localized size string; a missing image cache counts as 0.
     */
    public static final String formatCacheSize(Context context) {
        long size;
        try {
            SimpleCache offlineRepository = (SimpleCache) SongMapper.lazyStore.getValue();
            // Locks the cache object while reading its space; an IllegalStateException from the
            // cache counts as 0 bytes. With 40 MB of media, 5 MB in memory and 10 MB on disk, 55
            // MB are formatted.
            synchronized (offlineRepository) {
                size = offlineRepository.getCacheSpace();
            }
        } catch (IllegalStateException e) {
            size = 0L;
        }
        MemoryCache memoryCacheValue = Coil.imageLoader(context).getMemoryCache();
        long jB = memoryCacheValue != null ? memoryCacheValue.getSize() : 0L;
        DiskCache diskCacheEntry = Coil.imageLoader(context).getDiskCache();
        String strFormatFileSize = Formatter.formatFileSize(context, jB + (diskCacheEntry != null ? diskCacheEntry.getSize() : 0) + size);
        Intrinsics.checkNotNullExpressionValue(strFormatFileSize, "formatFileSize(...)");
        return strFormatFileSize;
    }

    /**
     * Returns a serializer for kType, first from registry caches chosen by nullability and by
     * whether the type has arguments, then by building one from its argument serializers.
     * Star-projected arguments throw IllegalArgumentException; null means none was found.
     */
    public static final TypeSerializer createTypeInstance(SerializersModule createType, KType kType, boolean strict) {
        KClass kClass = KClassFactory.getKClass(kType);
        boolean nullable = kType.isMarkedNullable();
        Iterable iterable = (Iterable) kType.getArguments();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KTypeProjection argument : (Iterable<KTypeProjection>) iterable) {
            KType argumentType = argument.getType();
            if (argumentType == null) {
                String message = "Star projections in type arguments are not allowed, but had " + kType;
                throw new IllegalArgumentException(message.toString());
            }
            arrayList.add(argumentType);
        }
        boolean empty = arrayList.isEmpty();
        TypeSerializer result = null;
        TypeSerializer typeSerializer;
        if (empty) {
            ClassLookup classLookup = SerializerRegistry.classCache;
            Intrinsics.checkNotNullParameter(kClass, "clazz");
            if (!nullable) {
                typeSerializer = SerializerRegistry.classCache.get(kClass);
                if (typeSerializer == null) {
                    typeSerializer = null;
                }
            } else {
                typeSerializer = SerializerRegistry.nullableClassCache.get(kClass);
            }
        } else {
            ClassLookup classLookup = SerializerRegistry.classCache;
            Intrinsics.checkNotNullParameter(kClass, "clazz");
            Object cached;
            if (!nullable) {
                cached = SerializerRegistry.parameterizedCache.getParameterized(kClass, arrayList);
            } else {
                cached = SerializerRegistry.nullableParameterizedCache.getParameterized(kClass, arrayList);
            }
            // In strict mode a cached ErrorMarker counts as a miss and building is tried;
            // otherwise a cached failure ends the lookup with null.
            if (strict) {
                typeSerializer = (TypeSerializer) (cached instanceof ErrorMarker ? null : cached);
            } else {
                if (ResultChecks.exceptionOrNull(cached) != null) {
                    return result;
                }
                typeSerializer = (TypeSerializer) cached;
            }
        }
        // A cache hit is returned as is; nullability was already handled by the choice of cache.
        if (typeSerializer != null) {
            return typeSerializer;
        }
        TypeSerializer created;
        // A type without arguments that missed the cache yields null; only parameterized types are
        // built here.
        if (arrayList.isEmpty()) {
            createType.getClass();
            Intrinsics.checkNotNullParameter(kClass, "kClass");
            created = null;
        } else {
            ArrayList arrayListSerializersForTypes = ListSelectionHelper.serializersForTypes(createType, arrayList, strict);
            // If serializers for the arguments cannot be obtained, the whole type yields null.
            if (arrayListSerializersForTypes == null) {
                return null;
            }
            created = ListSelectionHelper.createSerializer(kClass, arrayList, arrayListSerializersForTypes);
            if (created == null) {
                created = null;
            }
        }
        if (created != null) {
            // A built serializer is wrapped as nullable when kType is marked nullable.
            result = nullable ? PlaylistRepository.nullable(created) : created;
        }
        return result;
    }

    /**
     * Builds the message from the request URL and the socket timeout set through the HttpTimeout
     * plugin, e.g. "Socket timeout has expired [url=<url>, socket_timeout=5000] ms"; without the
     * plugin or a set timeout it reads unknown. initCause becomes the exception's cause.
     */
    public static final SocketTimeoutException socketTimeoutError(HttpRequestData request, Throwable initCause) {
        Intrinsics.checkNotNullParameter(request, "request");
        StringBuilder sb = new StringBuilder("Socket timeout has expired [url=").append(request.getUrl())
                .append(", socket_timeout=");
        HttpTimeout.HttpTimeoutCapabilityConfiguration httpLogLevel = request.getCapabilityOrNull(HttpTimeout.Plugin);
        Object socketTimeout;
        if (httpLogLevel == null || (socketTimeout = httpLogLevel.getSocketTimeoutMillis()) == null) {
            socketTimeout = "unknown";
        }
        String message = sb.append(socketTimeout).append("] ms").toString();
        return new SocketTimeoutException(message, initCause);
    }

    /**
     * Prefers loading the attribute's resource through AppCompatResources and falls back to the
     * TypedArray lookup when the attribute is absent, holds no resource id such as a literal
     * color, or AppCompat returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        ColorStateList colorStateListC;
        if (!typedArray.hasValue(i)) {
            return typedArray.getColorStateList(i);
        }
        int resourceId = typedArray.getResourceId(i, 0);
        return (resourceId == 0 || (colorStateListC = AppCompatResources.getColorStateList(context, resourceId)) == null) ? typedArray.getColorStateList(i) : colorStateListC;
    }

    /**
     * Same rule as resolveColorStateList, reading the id from the wrapped TypedArray but falling
     * back through the TintTypedArray.
     */
    public static ColorStateList resolveWrappedColorStateList(Context context, TintTypedArray typedArrayWrapper, int i) {
        ColorStateList colorStateListC;
        TypedArray source = typedArrayWrapper.getWrappedTypeArray();
        if (!source.hasValue(i)) {
            return typedArrayWrapper.getColorStateList(i);
        }
        int resourceId = source.getResourceId(i, 0);
        return (resourceId == 0 || (colorStateListC = AppCompatResources.getColorStateList(context, resourceId)) == null) ? typedArrayWrapper.getColorStateList(i) : colorStateListC;
    }

    /**
     * Finds a column by exact name, then by its backtick-quoted name, then on API 25 and below by
     * suffix; throws IllegalArgumentException listing the available columns when nothing matches.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String str) {
        String strT;
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + str + "`");
            if (columnIndex < 0) {
                int i = Build.VERSION.SDK_INT;
                columnIndex = -1;
                // Older SQLite versions may report columns as "table.column" or "`table`.`column`".
                if (i <= 25 && str.length() != 0) {
                    String[] columnNames = cursor.getColumnNames();
                    Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
                    String strConcat = ".".concat(str);
                    String strF = "." + str + '`';
                    int i2 = 0;
                    for (String str2 : columnNames) {
                        int i3 = i2 + 1;
                        // Example for str "id": "song.id" ends with ".id", and "`song.id`" starts
                        // with a backtick and ends with ".id`". The length check demands at least
                        // one character before the dot, and the first match wins.
                        if (str2.length() >= str.length() + 2
                                && (StringsKt.endsWith(str2, strConcat, false)
                                        || str2.charAt(0) == '`' && StringsKt.endsWith(str2, strF, false))) {
                            columnIndex = i2;
                            break;
                        }
                        i2 = i3;
                    }
                }
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Listing names is best effort: a failure is logged and reported as unknown so the
        // missing-column error still surfaces.
        try {
            String[] columnNames2 = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames2, "c.columnNames");
            strT = ArraysKt.joinToString(columnNames2, ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            strT = "unknown";
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + strT);
    }

    /**
     * Builds an explicit, package-bound intent for PermanentService; on API 26 and later it goes
     * through a foreground-service PendingIntent, so the service must enter the foreground
     * promptly once started.
     */
    public static final PendingIntent createPermanentServicePendingIntent(ContextWrapper contextWrapper, boolean fixed) {
        Intent intent = new Intent(contextWrapper, PermanentService.class);
        intent.setPackage(contextWrapper.getPackageName());
        Bundle bundle = new Bundle();
        // Extras take no part in Intent.filterEquals, so calls that differ only in "fixed" resolve
        // to the same PendingIntent; FLAG_UPDATE_CURRENT gives it the latest extras.
        bundle.putBoolean("fixed", fixed);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= 26) {
            // Every call uses the same request code, so repeated calls return the existing
            // PendingIntent instead of creating new ones.
            PendingIntent foregroundIntent = PendingIntent.getForegroundService(contextWrapper, 10010, intent, getPendingIntentFlags() | PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNull(foregroundIntent);
            return foregroundIntent;
        }
        PendingIntent pendingIntentService = PendingIntent.getService(contextWrapper, 10010, intent, getPendingIntentFlags() | PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNull(pendingIntentService);
        return pendingIntentService;
    }

    // PendingIntent flags chosen by API level.
    public static final int getPendingIntentFlags() {
        // Levels are checked highest first, so API 34 and up take the first value although they
        // also meet the API 31 test.
        return Build.VERSION.SDK_INT >= 34 ? 83886080 : Build.VERSION.SDK_INT >= 31 ? 33554432 : 134217728;
    }

    /**
     * Same preference as the color helpers: AppCompatResources when the attribute holds a non-zero
     * resource id and yields a drawable, otherwise TypedArray.getDrawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        Drawable drawableI;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (drawableI = AppCompatResources.getDrawable(context, resourceId)) != null) {
            return drawableI;
        }
        return typedArray.getDrawable(i);
    }

    /**
     * The bound is inclusive: scales 1.3 and 1.5 count as large, 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Empty input yields an immutable empty list without calling Gson; otherwise the JSON is read
     * as the type from SongListTypeToken, and a null result from Gson fails the not-null check.
     */
    public static final List parseJsonList(String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        if (json.length() == 0) {
            return CollectionsKt.emptyList();
        }
        Object objD = JsonParser.getGson().fromJson(json, new SongListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(objD, "fromJson(...)");
        return (List) objD;
    }

    /**
     * Splits on '&' and records the first '=' of each segment; values are trimmed but not
     * percent-decoded. Example: "a=1& b &c=x=y" gives a=[1], b with no values and c=[x=y].
     */
    public static Parameters parseQueryString(String query) {
        Parameters result;
        Intrinsics.checkNotNullParameter(query, "query");
        // An empty query returns the shared empty parameters without building anything.
        if (StringsKt.getLastIndex(query) < 0) {
            result = EmptyParameters.INSTANCE;
        } else {
            ParametersBuilderImpl builder = new ParametersBuilderImpl(8);
            int lastIndex = StringsKt.getLastIndex(query);
            int count = 0;
            int equalsIndex = -1;
            // At most 1000 parameters are parsed.
            parse: {
                int start;
                if (lastIndex >= 0) {
                    int index = 0;
                    start = 0;
                    equalsIndex = -1;
                    while (true) {
                        // The cap is tested before each character, so once 1000 segments are
                        // closed the rest of the string, including the last segment, is ignored.
                        if (count == 1000) {
                            break parse;
                        }
                        char ch = query.charAt(index);
                        if (ch == '&') {
                            parseQueryPair(builder, query, start, equalsIndex, index);
                            start = index + 1;
                            count++;
                            equalsIndex = -1;
                        } else if (ch == '=' && equalsIndex == -1) {
                            equalsIndex = index;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                } else {
                    start = 0;
                }
                if (count != 1000) {
                    // The final segment has no closing '&', so it is parsed here with the string
                    // length as its end.
                    parseQueryPair(builder, query, start, equalsIndex, query.length());
                }
            }
            result = builder.build();
        }
        return result;
    }

    /**
     * Adds the segment [i, i3) to builder, with i2 the index of its first '=' or -1. Without '=',
     * a non-blank trimmed name is added with an empty value list. With '=', an empty trimmed name
     * drops the pair while the trimmed value may be empty: " = x" is dropped, "k=" adds k with "".
     */
    public static final void parseQueryPair(ParametersBuilderImpl builder, String str, int i, int i2, int i3) {
        if (i2 == -1) {
            int iFindTrimmedStart = findTrimmedStart(i, i3, str);
            int iFindTrimmedEnd = findTrimmedEnd(iFindTrimmedStart, i3, str);
            if (iFindTrimmedEnd > iFindTrimmedStart) {
                String strSubstring = str.substring(iFindTrimmedStart, iFindTrimmedEnd);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                builder.appendAll(strSubstring, CollectionsKt.emptyList());
            }
            return;
        }
        int iFindTrimmedStart2 = findTrimmedStart(i, i2, str);
        int iFindTrimmedEnd2 = findTrimmedEnd(iFindTrimmedStart2, i2, str);
        if (iFindTrimmedEnd2 > iFindTrimmedStart2) {
            String strSubstring2 = str.substring(iFindTrimmedStart2, iFindTrimmedEnd2);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int iFindTrimmedStart3 = findTrimmedStart(i2 + 1, i3, str);
            String strSubstring3 = str.substring(iFindTrimmedStart3, findTrimmedEnd(iFindTrimmedStart3, i3, str));
            Intrinsics.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            builder.append(strSubstring2, strSubstring3);
        }
    }

    /**
     * Reads the playing state before reload because play is called afterwards only if it was
     * playing; a paused player stays paused after the reload.
     */
    public static final void restartPlaybackIfPlaying() {
        boolean zIsPlaying = ((PlayerState) ((QueueController) AppContextHolder.getPlayer()).state.getValue()).isPlaying();
        ((QueueController) AppContextHolder.getPlayer()).reload();
        if (zIsPlaying) {
            ((QueueController) AppContextHolder.getPlayer()).play();
        }
    }

    /**
     * Writes View's private mViewFlags by reflection, replacing the visibility bits with i. The
     * field is looked up once per process and cached statically; if the lookup fails it is still
     * marked fetched, so every later call does nothing.
     */
    public void setViewFlags(View view, int i) {
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // Example: flags 0x18 with i 0x4 become 0x10 | 0x4 = 0x14; any other bits set in i
                // are OR-ed in as well.
                int i2 = viewFlagsField.getInt(view);
                // Replaces the visibility bits (mask 0xC) of the view's private flags.
                viewFlagsField.setInt(view, i | (i2 & (-13)));
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Subclasses must implement onPrepare and onRelease; onInitialize does nothing by default.
     */
    public abstract void onPrepare();

    public void onInitialize() {
    }

    /**
     * Reports false unless a subclass overrides it.
     */
    public boolean isSupported() {
        return false;
    }

    /**
     * Reads transition alpha while it is known to exist; the first NoSuchMethodError disables it,
     * and this and every later call return plain alpha.
     */
    public float getTransitionAlpha(View view) {
        if (alphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                alphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Mirrors getTransitionAlpha: after a NoSuchMethodError the value goes to setAlpha, so the
     * view still changes through its ordinary alpha.
     */
    public void setTransitionAlpha(View view, float f) {
        if (alphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError e) {
                alphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    public abstract void onRelease();

    /**
     * Reflected field cached for setViewFlags; null before the first lookup or when the lookup
     * failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so the lookup is never
     * retried.
     */
    public static boolean viewFlagsFieldFetched;
}
