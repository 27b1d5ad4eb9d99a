/*
 * Handles the rows of the settings screen; action picks one of ten behaviours. They are:
 * equalizer, cache clearing, sleep timer, feedback, share, privacy page, terms page, store page,
 * download quality and, for any other value, play quality. Every branch first debounces on the tag
 * of the row layout passed to the constructor, and it stores the click time there as a Long only
 * when the click is accepted. The feedback and share branches log a Firebase Analytics event after
 * acting. Each event is logged inside its own try, so a logging failure goes to ErrorLogger
 * instead of escaping the click.
 */
package app.background.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.ui.act.DownloadQualityActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.PlayQualityActivity;
import com.raldeza.player.ui.act.SettingActivity;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.logging.ErrorLogger;
import app.options.ClassContext;
import app.player.playback.QueueController;
import app.player.songs.SongMapper;
import app.popup.SleepTimerPopup;
import app.popupbase.BasePopup;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import kotlin.text.StringsKt;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final LinearLayout layout;
    public final SettingActivity activity;

    public SettingClickListener(LinearLayout linearLayout, SettingActivity settingActivity, int i2) {
        this.action = i2;
        this.layout = linearLayout;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        View view2 = this.layout;
        // Every action ignores clicks that come within 800 ms of the previous one
        switch (this.action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = view2.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                // With a stored time of 10000, a click at 10500 (a gap of 500) is dropped and
                // leaves the tag alone, while a click at 10801 passes. A missing or non-Long tag
                // counts as 0, so the first click always passes, and a gap of exactly 800 is still
                // dropped.
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis));
                    // The clicked view must be non-null, or this check throws after the tag has
                    // already been updated.
                    Intrinsics.checkNotNull(view);
                    int i = SettingActivity.defaultFlag;
                    settingActivity.getClass();
                    Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                    // The audio session comes from the QueueController's player, cast to
                    // ExoPlayer, so the cast throws if the controller holds a player of another
                    // type.
                    androidx.media3.exoplayer.ExoPlayer exoplayer = (androidx.media3.exoplayer.ExoPlayer) ((QueueController) AppContextHolder.getController()).getPlayer();
                    // The session id, this app's package name and a content type of 0 are sent in
                    // the standard audio-effect extras.
                    intent.putExtra("android.media.extra.AUDIO_SESSION", exoplayer.getAudioSessionId());
                    intent.putExtra("android.media.extra.PACKAGE_NAME", settingActivity.getPackageName());
                    intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
                    try {
                        // If launching throws, for example when no app can handle the intent, a
                        // no-equalizer toast is shown instead.
                        settingActivity.equalizerLauncher.launch(intent);
                    } catch (Exception unused) {
                        String string = settingActivity.getString(R.string.no_equalizer);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Toast.makeText(AppContextHolder.getContext(), string, 0).show();
                        return;
                    }
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = view2.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    int i2 = SettingActivity.defaultFlag;
                    settingActivity.getClass();
                    // Each key in the SongMapper store has its resource removed, one at a time.
                    for (String it : (HashSet<String>) SongMapper.getStore().getKeys()) {
                        SongMapper.getStore().removeResource(it);
                    }
                    // Coil's disk and memory caches are each optional on the image loader, so each
                    // one is cleared only when present.
                    coil.disk.DiskCache imageDiskCache = coil.Coil.imageLoader(settingActivity).getDiskCache();
                    if (imageDiskCache != null) {
                        imageDiskCache.clear();
                    }
                    coil.memory.MemoryCache imageMemoryCache = coil.Coil.imageLoader(settingActivity).getMemoryCache();
                    if (imageMemoryCache != null) {
                        imageMemoryCache.clear();
                    }
                    String string2 = settingActivity.getString(R.string.cache_cleared);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast.makeText(AppContextHolder.getContext(), string2, 0).show();
                    // The displayed cache size is refreshed last, after all three stores are
                    // cleared.
                    settingActivity.updateCacheSize();
                    return;
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = view2.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis3));
                    Intrinsics.checkNotNull(view);
                    ClassContext classContext = new ClassContext();
                    // The popup closes on a back press or an outside touch, and it is drawn with
                    // neither a shadow nor a blurred background.
                    classContext.dismissOnBackPressed = classContext.dismissOnTouchOutside = Boolean.TRUE;
                    classContext.hasShadowBg = false;
                    classContext.hasBlurBg = false;
                    Intrinsics.checkNotNullParameter(settingActivity, "context");
                    // SleepTimerPopup is built on the activity, and its popupConfig is replaced
                    // with the config above before show is called.
                    BasePopup builder = new SleepTimerPopup(settingActivity);
                    builder.popupConfig = classContext;
                    builder.show();
                    return;
                }
                return;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = view2.getTag();
                Long l4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (l4 != null ? l4.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis4));
                    Intrinsics.checkNotNull(view);
                    // The feedback screen opens before the event is logged, so a logging failure
                    // cannot block it.
                    settingActivity.startActivity(new Intent(settingActivity, FeedbackActivity.class));
                    try {
                        Bundle params = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        // The event carries only a device string, which DeviceInfo derives from
                        // the application context.
                        params.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContextHolder.getContext());
                        analytics.logEvent("feedback_button", params);
                        String bundle = params.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle, "toString(...)");
                        StringBuilder sb = new StringBuilder("feedback_button   ");
                        String replace = StringsKt.replace(bundle, "Bundle", "", false);
                        sb.append(replace);
                        // The log line removes the word Bundle from the bundle's text, leaving the
                        // bracketed key/value pairs after the event name.
                        Log.i("logEvent", sb.toString());
                        return;
                    } catch (Exception e2) {
                        ErrorLogger.log(e2, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = view2.getTag();
                Long l5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (l5 != null ? l5.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis5));
                    Intrinsics.checkNotNull(view);
                    int i3 = SettingActivity.defaultFlag;
                    // The shared text is the store page link built from this app's package name.
                    String msg = "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName();
                    Intent intent2 = new Intent();
                    intent2.setFlags(268435456);
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", msg);
                    try {
                        // A chooser with an empty title is shown. If it cannot start, the failure
                        // is ignored and the share event is still logged below.
                        settingActivity.startActivity(Intent.createChooser(intent2, ""));
                    } catch (Exception unused2) {
                    }
                    try {
                        Bundle params2 = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        params2.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(AppContextHolder.getContext());
                        analytics2.logEvent("share_button", params2);
                        String bundle2 = params2.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                        StringBuilder sb2 = new StringBuilder("share_button   ");
                        String replace2 = StringsKt.replace(bundle2, "Bundle", "", false);
                        sb2.append(replace2);
                        Log.i("logEvent", sb2.toString());
                        return;
                    } catch (Exception e3) {
                        ErrorLogger.log(e3, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                long currentTimeMillis6 = System.currentTimeMillis();
                Object tag6 = view2.getTag();
                Long l6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (l6 != null ? l6.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis6));
                    Intrinsics.checkNotNull(view);
                    // This branch and the next one only pass a fixed page address to the
                    // activity's openUrl.
                    settingActivity.openUrl("https://site.example/privacy");
                    return;
                }
                return;
            case 6:
                long currentTimeMillis7 = System.currentTimeMillis();
                Object tag7 = view2.getTag();
                Long l7 = tag7 instanceof Long ? (Long) tag7 : null;
                if (currentTimeMillis7 - (l7 != null ? l7.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis7));
                    Intrinsics.checkNotNull(view);
                    settingActivity.openUrl("https://site.example/term");
                    return;
                }
                return;
            case 7:
                long currentTimeMillis8 = System.currentTimeMillis();
                Object tag8 = view2.getTag();
                Long l8 = tag8 instanceof Long ? (Long) tag8 : null;
                if (currentTimeMillis8 - (l8 != null ? l8.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis8));
                    Intrinsics.checkNotNull(view);
                    int i4 = SettingActivity.defaultFlag;
                    // A market URI for this package opens the app's store page, and setPackage
                    // limits it to one store app. If that app is missing, the exception is
                    // swallowed and the click does nothing.
                    Uri uri = Uri.parse("market://details?id=" + settingActivity.getPackageName());
                    Intent intent3 = new Intent();
                    intent3.setFlags(268435456);
                    intent3.setAction("android.intent.action.VIEW");
                    intent3.setData(uri);
                    intent3.setPackage("com.android.vending");
                    try {
                        settingActivity.startActivity(intent3);
                        return;
                    } catch (Exception unused3) {
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                long currentTimeMillis9 = System.currentTimeMillis();
                Object tag9 = view2.getTag();
                Long l9 = tag9 instanceof Long ? (Long) tag9 : null;
                if (currentTimeMillis9 - (l9 != null ? l9.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis9));
                    Intrinsics.checkNotNull(view);
                    settingActivity.startActivity(new Intent(settingActivity, DownloadQualityActivity.class));
                    return;
                }
                return;
            default:
                long currentTimeMillis10 = System.currentTimeMillis();
                Object tag10 = view2.getTag();
                Long l10 = tag10 instanceof Long ? (Long) tag10 : null;
                if (currentTimeMillis10 - (l10 != null ? l10.longValue() : 0) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis10));
                    Intrinsics.checkNotNull(view);
                    // Any action value not matched above, including negative ones, lands here.
                    settingActivity.startActivity(new Intent(settingActivity, PlayQualityActivity.class));
                    return;
                }
                return;
        }
    }
}
