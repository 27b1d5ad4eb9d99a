/*
 * Acts on the boolean passed to invoke. On true it logs the event reward_play_count with the fixed
 * source "download all", dismisses the popup and shows a success toast, then logs
 * All_download_reward_IM with the caller's source. On false it only shows a failure toast. Each
 * analytics block catches any exception and passes it to ErrorLogger, so a logging failure never
 * stops the dismiss or the toasts.
 */
package app.player.songs;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.popup.DownloadAllPopup;
import app.init.AppContextHolder;
import app.config.DeviceInfo;
import popupbase.BottomPopupBase;
import kotlin.text.StringsKt;
import A.ErrorLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DownloadAllRewardHandler implements Function1 {
    public final DownloadAllPopup downloader;
    public final FragmentActivity host;
    public final String source;

    public DownloadAllRewardHandler(DownloadAllPopup downloader, FragmentActivity host, String source) {
        this.downloader = downloader;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object invoke(Object isCompleted) {
        // The argument must be a non-null Boolean: null fails while unboxing, and any other type
        // fails the cast.
        boolean completed = (Boolean) isCompleted;
        BottomPopupBase popup = this.downloader;
        FragmentActivity host = this.host;
        // host and source are checked for null before the branch, so a null one throws even on the
        // failure path.
        Intrinsics.checkNotNullParameter(host, "$this_downloadAll");
        String source = this.source;
        Intrinsics.checkNotNullParameter(source, "$source");
        if (completed) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                bundle.putString("source", "download all");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("reward_play_count", bundle);
                // The logcat line is the event name, three spaces, then the bundle's text with
                // every occurrence of "Bundle" removed. ignoreCase is false, so only that exact
                // case is dropped.
                String bundleString = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleString, "toString(...)");
                Log.i("logEvent", "reward_play_count   ".concat(StringsKt.replace(bundleString, "Bundle", "", false)));
            } catch (Exception exception) {
                ErrorLogger.log(exception, new StringBuilder("error: "), "logEvent");
            }
            // Dismissal sits between the two events, so it runs even if the first block failed.
            // The second event is logged only after the toast, whose length 0 is
            // Toast.LENGTH_SHORT, is shown.
            popup.dismiss();
            String successMessage = host.getString(2131952153);
            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
            Toast.makeText(AppContextHolder.getContext(), successMessage, 0).show();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                bundle.putString("source", source);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("All_download_reward_IM", bundle);
                String bundleString = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleString, "toString(...)");
                Log.i("logEvent", "All_download_reward_IM   ".concat(StringsKt.replace(bundleString, "Bundle", "", false)));
            } catch (Exception exception) {
                ErrorLogger.log(exception, new StringBuilder("error: "), "logEvent");
            }
        } else {
            String failMessage = host.getString(2131951875);
            Intrinsics.checkNotNullExpressionValue(failMessage, "getString(...)");
            Toast.makeText(AppContextHolder.getContext(), failMessage, 0).show();
        }
        return Unit.INSTANCE;
    }
}
