/*
 * Forwards a tap to the download flow. It casts the controller to RevenueListener, which throws
 * ClassCastException if the controller does not implement it, calls onDownloadRequested, and then
 * simulates a click on the player view's download view.
 */
package app.guide;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.ui.view.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final SettingsHolder controller;
    public final PlayerView playerView;

    public DownloadClickListener(SettingsHolder controller, PlayerView playerView) {
        this.controller = controller;
        this.playerView = playerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutableLiveData eventBus = PlayerView.eventBus;
        SettingsHolder controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "$controller");
        PlayerView playerView = this.playerView;
        Intrinsics.checkNotNullParameter(playerView, "this$0");
        ((RevenueListener) controller).onDownloadRequested();
        // performClick runs whatever click listener the download view has, and only after the
        // request callback has returned.
        playerView.binding.downloadView.performClick();
    }
}
