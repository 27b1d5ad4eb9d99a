/*
 * Bottom popup for setting a sleep timer. initView binds the layout and observes the shared
 * remaining time with the popup itself as lifecycle owner. It also attaches a SeekBarListener that
 * turns slider minutes into settingTime, and wires Cancel, Set and close to
 * SleepTimerClickListener codes 0, 1 and 2. The Set handler reads settingTime to start the
 * countdown.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopSleepTimerBinding;

import app.background.tasks.ActionHandler;
import app.background.tasks.ObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.player.playback.SleepTimerHolder;
import app.popupbase.BottomPopupBase;

public final class SleepTimerPopup extends BottomPopupBase {

    /**
     * Null until initView; reads check it and throw UninitializedPropertyAccessException
     * otherwise.
     */
    public PopSleepTimerBinding binding;
    /**
     * Chosen duration in milliseconds, written by the seek bar listener; it stays 0 until the
     * slider moves, and 0 means no timer.
     */
    public long settingTime;
    /**
     * Set to true when the user releases the slider; nothing in this class reads it.
     */
    public boolean touched;

    public SleepTimerPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sleep_timer;
    }

    public final long getSettingTime() {
        return this.settingTime;
    }

    @Override
    public void initView() {
        PopSleepTimerBinding popSleepTimerBindingBind = PopSleepTimerBinding.bind(getPopupImplView());
        this.binding = popSleepTimerBindingBind;
        // An ActionHandler with code 11 receives each remaining-time update while this popup's
        // lifecycle is active.
        SleepTimerHolder.timeLeft.observe(this, new ObserverAdapter(new ActionHandler(11, this), 13));
        PopSleepTimerBinding popSleepTimerBinding = this.binding;
        if (popSleepTimerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Type 0 makes the listener treat this popup as its host.
        popSleepTimerBinding.seekbar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        PopSleepTimerBinding popSleepTimerBinding2 = this.binding;
        if (popSleepTimerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View textView = popSleepTimerBinding2.tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCancel");
        textView.setOnClickListener(new SleepTimerClickListener(textView, this, 0));
        PopSleepTimerBinding popSleepTimerBinding3 = this.binding;
        if (popSleepTimerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View textView2 = popSleepTimerBinding3.tvSet;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvSet");
        // Code 1 applies settingTime and starts the countdown.
        textView2.setOnClickListener(new SleepTimerClickListener(textView2, this, 1));
        PopSleepTimerBinding popSleepTimerBinding4 = this.binding;
        if (popSleepTimerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageView = popSleepTimerBinding4.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClose");
        imageView.setOnClickListener(new SleepTimerClickListener(imageView, this, 2));
    }

    public final void setSettingTime(long j10) {
        this.settingTime = j10;
    }

    public final void setTouched(boolean z) {
        this.touched = z;
    }
}
