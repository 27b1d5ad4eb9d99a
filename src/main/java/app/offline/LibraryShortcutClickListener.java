/*
 * Handles clicks on the library screen's two playlist shortcuts: kind 0 is the offline playlist,
 * and any other kind is the liked playlist. Each click first passes an 800 ms debounce and stores
 * its time in the view's tag. It then opens the matching screen and logs an analytics event with
 * the device id and route "library". Last, if a current activity is known, it starts a
 * PlaylistReloader on the IO dispatcher for that playlist's key.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.OfflineActivity;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.player.songs.PlaylistReloader;
import app.utils.AppUtils;
import kotlinx.coroutines.Dispatchers;
import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LibraryShortcutClickListener implements View.OnClickListener {

    /**
     * 0 selects the offline playlist; any other value selects the liked playlist.
     */
    public final int kind;
    public final ShapeView view;
    public final LibraryFragment fragment;

    public LibraryShortcutClickListener(ShapeView shapeView, LibraryFragment fragment, int kind) {
        this.view = shapeView;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ShapeView shapeView = this.view;
        LibraryFragment libraryFragment = this.fragment;

        switch (kind) {

            /* =========================
               OFFLINE PLAYLIST
               ========================= */
            case 0 -> {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = shapeView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;

                // The debounce gap is measured against the last accepted click; a missing tag
                // counts as 0, so the first tap always passes.
                if (currentTimeMillis - (l != null ? l : 0L) > 800) {
                    // The time is stored before anything else. For example, a tap at 10000 is
                    // accepted, one at 10500 (gap 500) is ignored, and one at 10900 (gap 900) is
                    // accepted.
                    shapeView.setTag(Long.valueOf(currentTimeMillis));

                    // A null clicked view throws here, after the tag has already been updated.
                    Intrinsics.checkNotNull(v);

                    Context context = libraryFragment.requireContext();
                    context.startActivity(
                            new Intent(context, OfflineActivity.class)
                    );

                    // Failures in the device id lookup or in analytics are logged and swallowed,
                    // so the reload below still runs.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(
                                "device",
                                DeviceInfo.getDeviceId(AppContextHolder.getContext())
                        );
                        bundle.putString("route", "library");

                        FirebaseAnalytics
                                .getInstance(AppContextHolder.getContext())
                                .logEvent("offline_playlist_count", bundle);

                        String normalized = StringsKt.replace(
                                bundle.toString(),
                                "Bundle",
                                ""
                        , false);

                        Log.i("logEvent", "offline_playlist_count   " + normalized);
                    } catch (Exception e) {
                        ErrorLogger.logException(e, new StringBuilder("error: "), "logEvent");
                    }

                    // With no current activity, the reload is skipped even though the offline
                    // screen was opened.
                    FragmentActivity activity = AppContextHolder.currentActivity;
                    if (activity != null) {
                        // The reload for the "offline" key runs on Dispatchers.IO, inside the
                        // current activity's scope.
                        AppUtils.INSTANCE.launchInActivity(
                                activity,
                                Dispatchers.getIO(),
                                new PlaylistReloader("offline", null)
                        );
                    }
                }
            }

            /* =========================
               MY LIKED PLAYLIST
               ========================= */
            default -> {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = shapeView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;

                // Same debounce as the offline branch, using the same view tag.
                if (currentTimeMillis - (l != null ? l : 0L) > 800) {
                    shapeView.setTag(Long.valueOf(currentTimeMillis));

                    Intrinsics.checkNotNull(v);

                    Context context = libraryFragment.requireContext();
                    context.startActivity(
                            new Intent(context, LikedListActivity.class)
                    );

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(
                                "device",
                                DeviceInfo.getDeviceId(AppContextHolder.getContext())
                        );
                        // The route matches the offline branch; only the event name differs.
                        bundle.putString("route", "library");

                        FirebaseAnalytics
                                .getInstance(AppContextHolder.getContext())
                                .logEvent("myliked_playlist_count", bundle);

                        String normalized = StringsKt.replace(
                                bundle.toString(),
                                "Bundle",
                                ""
                        , false);

                        Log.i("logEvent", "myliked_playlist_count   " + normalized);
                    } catch (Exception e) {
                        ErrorLogger.logException(e, new StringBuilder("error: "), "logEvent");
                    }

                    FragmentActivity activity = AppContextHolder.currentActivity;
                    // Reloads under the "my_like" key, and only when a current activity exists.
                    if (activity != null) {
                        AppUtils.INSTANCE.launchInActivity(
                                activity,
                                Dispatchers.getIO(),
                                new PlaylistReloader("my_like", null)
                        );
                    }
                }
            }
        }
    }
}
