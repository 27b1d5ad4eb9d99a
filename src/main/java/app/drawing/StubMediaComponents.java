/*
 * Implements many unrelated interfaces in one class, and mode is read only by construct to pick
 * between a set and a map. Most interface methods return a constant, forward to a platform or
 * library static call, do nothing, or throw; the DRM session, key and provisioning calls throw.
 * The substantive code is the static launch path: openOverlayIntent either forwards a ready intent
 * or builds a VIEW intent from the overlay fields. Both routes end in launchIntent, which picks a
 * launch call, notifies the listener and reports the outcome.
 */
package app.drawing;

import app.ads3.ModuleVersionSource;
import com.google.android.gms.dynamite.DynamiteModule;
import app.core.TaggedDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.codec.CodecList;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.ComponentContainer;
import app.config.RemoteSettings;
import app.core.DebugLog;
import app.core.MonotonicClock;
import app.core2.AppComponents;
import androidx.media3.decoder.CryptoConfig;
import app.dispatch2.ConsentUpdateListener;
import app.dispatch2.ErrorResult;
import app.dispatch2.HandlerHolder;
import app.dispatch2.SessionCallbacks;
import app.dispatch2.TrackKey;
import app.drm.DrmProvider;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import app.events.EventSink;
import app.factories.InstanceFactory;
import app.factories.InstanceProvider;
import app.imaging.ImageLoader;
import app.logging.AdLog;
import app.options.Options;
import app.overlay.LaunchListener;
import app.overlay.LaunchReporter;
import app.overlay.OverlayIntentData;
import androidx.media3.exoplayer.analytics.PlayerId;
import app.requests.RequestCallback;
import app.requests.RequestInterceptor;
import dispatch.ResultDispatcher;
import app.tasks.TaskFactory;
import androidx.media3.common.SurfaceInfo;
import app.video.VideoPipeline;
import androidx.media3.common.VideoFrameProcessor;

import com.facebook.w_2;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.v7_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrmException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StubMediaComponents implements SessionCallbacks, DrmProvider, CodecList, EventSink, VideoPipeline, RequestInterceptor, androidx.databinding.d_2, ModuleVersionSource, ComponentRegistrarProcessor, com.facebook.d_2, com.google.gson.internal.ObjectConstructor, InstanceFactory, InstanceProvider {

    /**
     * Read only by construct: 22 yields a LinkedHashSet and any other value a ConcurrentHashMap;
     * the Options constructor fixes it at 3.
     */
    public final int mode;

    public StubMediaComponents(int mode) {
        this.mode = mode;
    }

    /**
     * Builds a new Path holding one straight segment, for example from (0, 0) to (10, 5) for
     * arguments 0, 0, 10, 5.
     */
    public static Path makeLinePath(float start1, float start2, float stop1, float stop2) {
        Path path = new Path();
        path.moveTo(start1, start2);
        path.lineTo(stop1, stop2);
        return path;
    }

    /**
     * Passes all three arguments unchanged to logMessageInternal.
     */
    public static void logMessage(w_2 loggingBehavior, String tag, String string) {
        logMessageInternal(loggingBehavior, tag, string);
    }

    public static void logFormattedMessage(w_2 loggingBehavior, String tag, String format, Object... args) {
        synchronized (com.facebook.j_2.b) {
        }
    }

    public static void logMessageInternal(w_2 loggingBehavior, String tag, String string) {
        synchronized (com.facebook.j_2.b) {
        }
    }

    /**
     * Takes one of two routes by openWithData. The data route hands only the intent's Uri to
     * MonotonicClock.launchData and returns whether the status code was 5. The other route
     * launches the whole intent and returns true unless no activity matches. Only
     * ActivityNotFoundException is caught; any other exception propagates before the reporter is
     * called.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchListener listener, LaunchReporter reporter, boolean openWithData, hl h3GdtDetailPageManager, String clickupKeyword) {
        if (openWithData) {
            // The data route reports a status code; only 5 counts as launched, 6 marks a missing activity
            Uri data = intent.getData();
            int resultCode;
            try {
                // getClass() throws NullPointerException when the shared clock is null, so that
                // case fails here, outside the caught exception type, before launchData runs.
                AppComponents.INSTANCE.clock.getClass();
                resultCode = MonotonicClock.launchData(context, data);
                // The listener is told of a launch whenever launchData returns, even when the
                // returned code is not 5 and this method then returns false.
                if (listener != null) {
                    listener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                AdLog.warn(e.getMessage());
                resultCode = 6;
            }
            // On this route the reporter receives the status code, including 6 after a missing
            // activity.
            if (reporter != null) {
                reporter.reportStatus(resultCode);
            }
            return resultCode == 5;
        }
        try {

            DebugLog.verbose("Launching an intent: " + intent.toURI());

            // A true remote setting selects the tracked launch, which also receives the two
            // trailing arguments; the plain launch does not use them.
            if ((Boolean) RemoteSettings.instance.store.get(v7_2.Fc)) {
                AppComponents.INSTANCE.clock.launchTracked(context, intent, h3GdtDetailPageManager, clickupKeyword);
            } else {
                AppComponents.INSTANCE.clock.launch(context, intent);
            }

            // The listener and reporter are notified only after the launch call returns without
            // throwing.
            if (listener != null) {
                listener.onLaunched();
            }
            if (reporter != null) {
                reporter.reportLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            if (reporter != null) {
                reporter.reportLaunched(false);
            }
            return false;
        }
    }

    /**
     * Returns false with a warning when the overlay data is null or has no URL. A ready intent in
     * the data is launched as given, skipping every other field. Otherwise a VIEW intent is
     * assembled from url, mimeType, packageName, componentName and flags. Both cases end in
     * launchIntent with the data's openWithData.
     */
    public static final boolean openOverlayIntent(Context context, OverlayIntentData openGmsgHandler, LaunchListener listener, LaunchReporter reporter, hl h3GdtDetailPageManager, String clickupKeyword) {
        if (openGmsgHandler == null) {
            AdLog.warn("No intent data for launcher overlay.");
            return false;
        }

        v7_2.a(context);
        Intent intent = openGmsgHandler.intent;
        if (intent != null) {
            return launchIntent(context, intent, listener, reporter, openGmsgHandler.openWithData, h3GdtDetailPageManager, clickupKeyword);
        }

        Intent viewIntent = new Intent();
        String str = openGmsgHandler.url;
        if (TextUtils.isEmpty(str)) {
            AdLog.warn("Open GMSG did not contain a URL.");
            return false;
        } else {
            String mimeType = openGmsgHandler.mimeType;
            if (!TextUtils.isEmpty(mimeType)) {
                // setDataAndType is used when a MIME type is present, because calling setData and
                // setType separately makes each clear the other.
                viewIntent.setDataAndType(Uri.parse(str), mimeType);
            } else {
                viewIntent.setData(Uri.parse(str));
            }
            viewIntent.setAction("android.intent.action.VIEW");
            str = openGmsgHandler.packageName;
            if (!TextUtils.isEmpty(str)) {
                viewIntent.setPackage(str);
            }
            str = openGmsgHandler.componentName;
            if (!TextUtils.isEmpty(str)) {
                // Splits at the first slash only: "pkg/cls" gives package pkg and class cls,
                // "a/b/c" gives a and b/c, and a name with no slash fails the launch.
                String[] split = str.split("/", 2);
                if (split.length < 2) {
                    AdLog.warn("Could not parse component name from open GMSG: ".concat(str));
                    return false;
                }
                viewIntent.setClassName(split[0], split[1]);
            }
            str = openGmsgHandler.flags;
            if (!TextUtils.isEmpty(str)) {
                // Flags are parsed as a decimal int; on a parse failure this stays 0, so addFlags
                // below changes nothing.
                int intentFlags = 0;
                try {
                    intentFlags = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    AdLog.warn("Could not parse intent flags.");
                }
                viewIntent.addFlags(intentFlags);
            }
            // The first remote setting wins: when it is true the intent gets
            // FLAG_ACTIVITY_NEW_TASK (268435456) and the opt-out extra, and the decorate step is
            // not reached even if the second setting is true.
            if (((Boolean) RemoteSettings.instance.store.get(v7_2.r4)).booleanValue()) {
                viewIntent.addFlags(268435456);
                viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                if (((Boolean) RemoteSettings.instance.store.get(v7_2.q4)).booleanValue()) {
                    AppComponents.INSTANCE.clock.decorateIntent(context, viewIntent);
                }
            }
            return launchIntent(context, viewIntent, listener, reporter, openGmsgHandler.openWithData, h3GdtDetailPageManager, clickupKeyword);
        }

    }


    /**
     * Reports no codec feature as required, whatever the MIME type and capabilities.
     */
    @Override
    public boolean isFeatureRequired(String mime, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * getCodecCount and getCodecInfoAt both read the platform MediaCodecList directly.
     */
    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Like getKeyRequest, requiresSecureDecoder, queryKeyStatus, getProvisionRequest,
     * createCryptoSettings, restoreKeys and provideKeyResponse, this throws IllegalStateException
     * on every call, so callers must not rely on these session methods.
     */
    @Override
    public void closeSession(byte[] bytes) {
        throw new IllegalStateException();
    }

    /**
     * Both module version lookups forward straight to DynamiteModule; the remote one also passes
     * useBridge through.
     */
    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    /**
     * prepare, acquire, release, close, shutdown, setPlayerTag and applyScope all do nothing.
     */
    @Override
    public void prepare() {

    }

    @Override
    public ExoMediaDrm.KeyRequest getKeyRequest(byte[] sessionId, List schemeDatas, int mode, HashMap optionalKeyRequestParameters) {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    /**
     * Fails at once with error code -6, the same failure addItems returns, without using the
     * holder, key or bundle.
     */
    @Override
    public futures.Result connectRequest(HandlerHolder holder, TrackKey tk, Bundle bundle) {
        return TaskFactory.failed(new ErrorResult(-6));
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    /**
     * createProcessor, setOutputInfo and initialize all throw UnsupportedOperationException.
     */
    @Override
    public VideoFrameProcessor createProcessor(int width, int height) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean requiresSecureDecoder(String name, byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public void setOutputInfo(SurfaceInfo info) {
        throw new UnsupportedOperationException();
    }

    /**
     * Creates the instance on the first call and stores it in a static field of com.facebook.y_2,
     * so later calls return that same object. The method is synchronized, so concurrent first
     * calls through the same StubMediaComponents object do not both create it.
     */
    public synchronized com.facebook.y_2 getInstance() {
        if (com.facebook.y_2.e == null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(com.facebook.j_2.a());
            com.facebook.y_2.e = new com.facebook.y_2(broadcastManager, new ImageLoader(24));
        }
        com.facebook.y_2 instance = com.facebook.y_2.e;
        return instance;

    }

    /**
     * Returns a new list of the same size, in the registrar's order. Each component with a
     * non-null name is replaced by the result of withFactory with a ConsentUpdateListener built
     * from that name and component. Unnamed components pass through as they are.
     */
    public List processRegistrar(ComponentRegistrar componentRegistrar) {

        List components = componentRegistrar.getComponents();
        ArrayList arrayList = new ArrayList(components.size());
        Iterator it = components.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            String name = component.getName();
            if (name != null) {
                ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(name, component, 28);
                component = component.withFactory(consentUpdateListener);
            }
            arrayList.add(component);
        }
        return arrayList;

    }

    public synchronized void scrubAccessToken(String accessTokenToScrub) {
        com.facebook.j_2.g(w_2.INCLUDE_ACCESS_TOKENS);
        registerTokenRedaction(accessTokenToScrub);
    }

    /**
     * Maps the text to the fixed replacement ACCESS_TOKEN_REMOVED in a static map; registering the
     * same text twice just rewrites the same entry.
     */
    public synchronized void registerTokenRedaction(String textToRedact) {
        com.facebook.internal.s_2.d.put(textToRedact, "ACCESS_TOKEN_REMOVED");
    }


    @Override
    public Object construct() {
        // Mode 22 builds a set, every other mode a concurrent map
        switch (mode) {
            default:
                return new ConcurrentHashMap();
            case 22:
                return new LinkedHashSet();
        }
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void acquire() {

    }

    /**
     * Only store and canOverwrite reach the callback, and a null callback makes this a no-op.
     */
    @Override
    public void deliverResult(Activity activity, ArrayList arrayList, ArrayList store, boolean canOverwrite, RequestCallback callback) {
        if (callback != null) {
            callback.onResult(store, canOverwrite);
        }
    }

    @Override
    public void attachLoader(ImageLoader h3GdtDetailPageManager) {

    }

    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public futures.Result addItems(HandlerHolder holder, List list) {
        return TaskFactory.failed(new ErrorResult(-6));
    }

    @Override
    public void onEvent(int type, Serializable data) {

    }

    @Override
    public CryptoConfig createCryptoSettings(byte[] scope) {
        throw new IllegalStateException();
    }

    @Override
    public void forwardResult(Activity activity, ArrayList arrayList, ArrayList store, boolean canOverwrite, RequestCallback callback) {
        // Unlike deliverResult, this does not check the callback for null before passing it on.
        ResultDispatcher.dispatch(store, canOverwrite, callback);
    }

    @Override
    public boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the secure-playback feature on video/avc; for example, secure-playback
        // with video/hevc is false, and the capabilities are never consulted.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public void close() {

    }

    @Override
    public int getRequestCode() {
        return 55;
    }

    @Override
    public int getResultCode() {
        return 56;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean useBridge) {
        return DynamiteModule.zza(context, moduleId, useBridge);
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Opening a session always fails, with a checked MediaDrmException rather than the
        // IllegalStateException the other session methods throw.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public String r() {
        return "ig_refresh_token";
    }

    @Override
    public void release() {

    }

    @Override
    public void initialize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shutdown() {

    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void setPlayerTag(byte[] scope, PlayerId mediaDrmHandler) {

    }

    @Override
    public void applyScope(byte[] scope) {

    }

    @Override
    public String x() {
        return "refresh_access_token";
    }

    @Override
    public androidx.databinding.w_2 y(ViewDataBinding t, int viewId, ReferenceQueue queue) {
        // The delegate's target is cast to the data-binding listener type, so a target of any
        // other type throws ClassCastException here.
        androidx.databinding.w_2 listener = (androidx.databinding.w_2) new TaggedDelegate(t, viewId, queue).target;
        return listener;
    }

    @Override
    public byte[] provideKeyResponse(byte[] sessionId, byte[] mediaChunk) {
        throw new IllegalStateException();
    }

    /**
     * Fixes mode at 3, so construct on this instance always returns a ConcurrentHashMap.
     */
    public StubMediaComponents(Options options) {
        mode = 3;
        String name = Options.name;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

}
