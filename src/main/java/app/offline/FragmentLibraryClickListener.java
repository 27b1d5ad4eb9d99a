/*
 * Handles clicks on the library screen's image buttons, with the branch chosen by kind. Each
 * branch ignores a click that comes 800 ms or less after the time stored in the image view's tag.
 * Kind 0 opens the settings screen and then logs a settings_button analytics event with the device
 * id. Any other kind hides the tip layout.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLibraryBinding;
import com.raldeza.player.ui.act.SettingActivity;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.DpUtils;

/** Click handler for the library screen's settings button and its tip close button. */
public final class FragmentLibraryClickListener implements View.OnClickListener {

    /**
     * 0 selects the settings button; any other value selects the tip close button.
     */
    public final int kind;
    public final ImageView view;
    public final LibraryFragment fragment;

    public FragmentLibraryClickListener(ImageView imageView, LibraryFragment fragment, int kind) {
        this.kind = kind;
        this.view = imageView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                ImageView imageView = this.view;
                LibraryFragment libraryFragment = this.fragment;
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = imageView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, so the first click always passes; with a
                // tag of 1000 and a click at 1500, the gap of 500 is not over 800 and the click is
                // dropped.
                if (currentTimeMillis - (l != null ? l : 0L) > 800) {
                    // The check above reads the image view's tag, so debouncing only works if that
                    // tag holds the last accepted click time.
                    DpUtils.recordClick(currentTimeMillis, imageView, v);
                    Context context = libraryFragment.requireContext();
                    Intent intent = new Intent(context, SettingActivity.class);
                    context.startActivity(intent);
                    // Only the analytics step is wrapped; the settings screen has already been
                    // started, so a failure here is logged and the click still counts.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDeviceId(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("settings_button", bundle);
                        // The word "Bundle" is stripped from the bundle's string form, leaving
                        // just its contents for the log line.
                        String b = StringsKt.replace(bundle.toString(), "Bundle", "", false);
                        Log.i("logEvent", "settings_button   " + b);
                    } catch (Exception e) {
                        ErrorLogger.logException(e, new StringBuilder("error: "), "logEvent");
                    }
                }
            }
            default -> {
                ImageView imageView = this.view;
                LibraryFragment libraryFragment = this.fragment;
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = imageView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (l != null ? l : 0L) > 800) {
                    DpUtils.recordClick(currentTimeMillis, imageView, v);
                    View tipLayout = ((FragmentLibraryBinding) libraryFragment.getBinding()).tipLayout;
                    Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
                    // GONE removes the tip from layout as well as hiding it.
                    tipLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
