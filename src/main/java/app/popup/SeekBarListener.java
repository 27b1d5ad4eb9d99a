/*
 * SeekBar listener shared by two hosts, picked by type. Type 0 works on a SleepTimerPopup:
 * progress changes set its settingTime and title, and releasing the thumb marks it as touched. Any
 * other type works on a PlayerView: progress changes are ignored, and releasing the thumb seeks
 * the current item to the full bar's progress. host is cast per branch, so the type must match the
 * host's class.
 */
package app.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.raldeza.player.ui.view.PlayerView;

import kotlin.jvm.internal.Intrinsics;
import app.format.TimeFormatter;
import app.init.AppContextHolder;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.playback.QueueController;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 for a SleepTimerPopup host, any other value for a PlayerView host.
     */
    public final int type;

    public final ViewGroup host;

    public SeekBarListener(ViewGroup host, int i) {
        this.type = i;
        this.host = host;
    }

    private final void handleProgress(SeekBar seekBar, int i, boolean z) {
    }

    private final void handleStartTouch(SeekBar seekBar) {
    }

    private final void handleStopTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                SleepTimerPopup sleepTimerPopup = (SleepTimerPopup) this.host;
                // progress is in minutes
                sleepTimerPopup.setSettingTime(i * 60 * 1000L);
                // For example, progress 15 stores 15 × 60 × 1000 = 900000 ms. Progress 0 stores 0,
                // meaning no timer, and the title shows the sleep_timer_none text instead.
                if (i != 0) {
                    // A non-zero time is formatted and placed into the sleep_timer_with_time
                    // title.
                    String time = TimeFormatter.formatDuration(sleepTimerPopup.getSettingTime());
                    PopSleepTimerBinding popSleepTimerBinding = sleepTimerPopup.binding;
                    if (popSleepTimerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = popSleepTimerBinding.title;
                    Context context = sleepTimerPopup.getContext();
                    textView.setText(context.getString(R.string.sleep_timer_with_time, time));
                    break;
                } else {
                    PopSleepTimerBinding popSleepTimerBinding2 = sleepTimerPopup.binding;
                    if (popSleepTimerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    popSleepTimerBinding2.title.setText(sleepTimerPopup.getContext().getString(R.string.sleep_timer_none));
                    break;
                }
            default:
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.type;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            // This only records that the user released the thumb; the chosen time is applied by
            // the Set button.
            case 0:
                ((SleepTimerPopup) this.host).setTouched(true);
                break;
            default:
                QueueController queueController = AppContextHolder.getPlayerController();
                // The position comes from the player view's fullBar rather than from the seekBar
                // argument. It is passed to seekTo as milliseconds, so the bar's range must be in
                // milliseconds.
                int progress = ((PlayerView) this.host).binding.fullBar.getProgress();
                ExoPlayer player = queueController.getPlayer();
                // only seek while the player is ready
                if (player.getPlaybackState() == 3) {
                    // Keeps the current item and only moves the position within it.
                    player.seekTo(player.getCurrentMediaItemIndex(), progress);
                }
                break;
        }
    }
}
