/*
 * Handles taps on the settings screen's rows, with type selecting the action: opening the privacy
 * or terms page, clearing caches, opening the system audio effect panel, or saving the audio focus
 * switch. Every branch shares a debounce that keeps the time of the last accepted tap as a Long in
 * the row's view tag. A tag that holds anything other than a Long counts as no earlier tap.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raldeza.player.R;
import com.raldeza.player.databinding.FragmentSettingBinding;

import java.util.HashSet;

import app.ads2.SongHistory;
import app.charts.PreferenceStore;
import app.init.AppContextHolder;
import app.player.playback.QueueController;
import app.player.songs.SongMapper;
import app.web.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The row whose tag holds the debounce time; it is the only view whose tag is read or written
     * here.
     */
    public final LinearLayout row;
    public final SettingFragment fragment;

    public SettingsClickListener(LinearLayout linearLayout, SettingFragment settingFragment, int type) {
        this.type = type;
        this.row = linearLayout;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // ignore taps that come within 800 ms of the last one
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.row.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // A missing tag counts as time 0, so the first tap always passes; a tap at 1000 ms
                // then one at 1500 ms gives 500, not over 800, so the second is dropped and the
                // tag keeps 1000, measuring the window from the last accepted tap.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.row.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    ViewUtils.openUrl(this.fragment.requireContext(), "https://appsite.example/privacy");
                }
                break;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.row.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    this.row.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    ViewUtils.openUrl(this.fragment.requireContext(), "https://appsite.example/term");
                }
                break;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.row.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    this.row.setTag(Long.valueOf(currentTimeMillis3));
                    Intrinsics.checkNotNull(view);
                    SettingFragment settingFragment = this.fragment;
                    // A detached fragment has no context, and then nothing is cleared, though the
                    // tap has already been stored for the debounce.
                    Context context = settingFragment.getContext();
                    if (context != null) {
                        // Each key in SongMapper's store is removed one at a time.
                        for (String key : (HashSet<String>) SongMapper.getStore().getKeys()) {
                            SongMapper.getStore().removeResource(key);
                        }
                        // Coil may have no memory or disk cache, so each is null-checked before
                        // clearing.
                        coil.memory.MemoryCache memoryCache = coil.Coil.imageLoader(context).getMemoryCache();
                        if (memoryCache != null) {
                            memoryCache.clear();
                        }
                        coil.disk.DiskCache diskCache = coil.Coil.imageLoader(context).getDiskCache();
                        if (diskCache != null) {
                            diskCache.clear();
                        }
                        String message = context.getString(R.string.cleard);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // Duration 0 is Toast.LENGTH_SHORT; the toast uses the application
                        // context, not the fragment's.
                        Toast.makeText(AppContextHolder.getContext(), message, 0).show();
                        TextView textView = ((FragmentSettingBinding) settingFragment.getBinding()).cacheSize;
                        Context currentContext = settingFragment.getContext();
                        // The size is recomputed after clearing so the label shows what is left;
                        // if the fragment has lost its context by now the text becomes null.
                        textView.setText(currentContext != null ? SongHistory.formatCacheSize(currentContext) : null);
                    }
                }
                break;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = this.row.getTag();
                Long lastClick4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (lastClick4 != null ? lastClick4.longValue() : 0L) > 800) {
                    this.row.setTag(Long.valueOf(currentTimeMillis4));
                    Intrinsics.checkNotNull(view);
                    SettingFragment settingFragment2 = this.fragment;
                    settingFragment2.getClass();
                    // The intent asks the system for an audio effect control panel bound to the
                    // player's audio session and this app's package.
                    Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                    // The controller's player is cast to ExoPlayer to read its audio session id.
                    androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) ((QueueController) AppContextHolder.getPlayerController()).getPlayer();
                    // The AUDIO_SESSION extra takes the player's audio session id.
                    intent.putExtra("android.media.extra.AUDIO_SESSION", player.getAudioSessionId());
                    Context packageContext = settingFragment2.getContext();
                    intent.putExtra("android.media.extra.PACKAGE_NAME", packageContext != null ? packageContext.getPackageName() : null);
                    intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
                    try {
                        // Launching goes through the fragment's permissionLauncher; any exception,
                        // such as no activity handling the action, shows the activity_not_found
                        // string instead.
                        settingFragment2.permissionLauncher.launch(intent);
                    } catch (Exception e) {
                        String errorText = settingFragment2.getString(R.string.activity_not_found);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        Toast.makeText(AppContextHolder.getContext(), errorText, 0).show();
                    }
                }
                break;
            default:
                long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = this.row.getTag();
                Long lastClick5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (lastClick5 != null ? lastClick5.longValue() : 0L) > 800) {
                    this.row.setTag(Long.valueOf(currentTimeMillis5));
                    Intrinsics.checkNotNull(view);
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    preferenceStore.getClass();
                    // The preference is reached through the property at index 89 of
                    // PreferenceStore.delegatedProperties; this listener only copies ivSwitch's
                    // current selected state into audioFocusSwitch and does not change the switch
                    // itself.
                    KProperty property = PreferenceStore.delegatedProperties[89];
                    PreferenceStore.audioFocusSwitch.getValue(preferenceStore, property).setValue(((FragmentSettingBinding) this.fragment.getBinding()).ivSwitch.isSelected());
                }
                break;
        }
    }
}
