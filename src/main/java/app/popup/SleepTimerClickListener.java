/*
 * Click listener for the three buttons of SleepTimerPopup, picked by type: 1 applies the chosen
 * time, and 0 or any other value just dismisses the popup. Applying cancels any running sleep
 * timer and clears the shared remaining time. It then starts a new countdown unless the chosen
 * time is 0, dismisses the popup, shows a toast and logs a "sleep_timer_success" event with the
 * time in minutes. Each branch first runs the tag debounce on the stored view.
 */
package app.popup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import app.common.ErrorLogger;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.player.playback.SleepCountDownTimer;
import app.player.playback.SleepTimerHolder;
import kotlin.text.StringsKt;

// Click handler for the sleep timer popup; clicks within 800 ms of the previous one are ignored
public final class SleepTimerClickListener implements View.OnClickListener {

    /**
     * 0 for Cancel, 1 for Set, and 2 or any other value for the close icon, as wired in
     * SleepTimerPopup.
     */
    public final int type;

    public final View view;

    public final SleepTimerPopup popup;

    public SleepTimerClickListener(View view, SleepTimerPopup sleepTimerPopup, int i) {
        this.type = i;
        this.view = view;
        this.popup = sleepTimerPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                long jCurrentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                Long l10 = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, and only gaps over 800 ms pass, so a tag
                // of 3000 lets a click at 3801 through.
                if (jCurrentTimeMillis - (l10 != null ? l10.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis, view2, view);
                    this.popup.dismiss();
                    break;
                }
                break;
            case 1:
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                View view3 = this.view;
                Object tag2 = view3.getTag();
                Long l11 = tag2 instanceof Long ? (Long) tag2 : null;
                if (jCurrentTimeMillis2 - (l11 != null ? l11.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis2, view3, view);
                    SleepTimerPopup sleepTimerPopup = this.popup;
                    CountDownTimer timer = SleepTimerHolder.timer;
                    // Time in milliseconds from the seek bar; 0 means the user chose no timer.
                    long settingTime = sleepTimerPopup.getSettingTime();
                    CountDownTimer currentTimer = SleepTimerHolder.timer;
                    // Cancelling first keeps at most one countdown running from this holder.
                    if (currentTimer != null) {
                        currentTimer.cancel();
                    }
                    // Remaining time is reset before any new timer starts, so observers see 0 when
                    // the timer is cleared.
                    SleepTimerHolder.timeLeft.setValue(0L);
                    if (settingTime != 0L) {
                        // start() returns the timer itself, which is stored in the holder so the
                        // next Set can cancel it.
                        SleepTimerHolder.timer = new SleepCountDownTimer(settingTime, 1000L).start();
                    }
                    sleepTimerPopup.dismiss();
                    String string = sleepTimerPopup.getContext().getString(2131952208);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The toast is shown with the application context, after the popup has been
                    // dismissed.
                    Toast.makeText(AppContextHolder.get(), string, Toast.LENGTH_SHORT).show();
                    try {
                        Bundle bundle = new Bundle();
                        boolean z = DeviceInfo.debug;
                        bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.get()));
                        // Converts back to whole minutes: 1800000 ms gives 1800000 / 60 / 1000 =
                        // 30.
                        bundle.putInt("time", (int) (sleepTimerPopup.getSettingTime() / 60 / 1000));
                        FirebaseAnalytics.getInstance(AppContextHolder.get()).logEvent("sleep_timer_success", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        // The log line drops the word Bundle from the bundle's text.
                        Log.i("logEvent", "sleep_timer_success   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    break;
                }
                break;
            default:
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                View view4 = this.view;
                Object tag3 = view4.getTag();
                Long l12 = tag3 instanceof Long ? (Long) tag3 : null;
                if (jCurrentTimeMillis3 - (l12 != null ? l12.longValue() : 0L) > 800) {
                    ErrorLogger.markClickTime(jCurrentTimeMillis3, view4, view);
                    this.popup.dismiss();
                    break;
                }
                break;
        }
    }
}
