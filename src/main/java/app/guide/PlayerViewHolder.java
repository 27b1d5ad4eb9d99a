package app.guide;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raldeza.player.ui.view.PlayerView;

/**
 * The player sheet's slide callback: the bottom bar fades out and the full player fades in as the
 * sheet opens, and the slide is handed on to the screen's slide listener.
 */
public final class PlayerViewHolder extends BottomSheetBehavior.BottomSheetCallback {

    public final PlayerView playerView;

    public PlayerViewHolder(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Settled states show one face of the player only.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            onSlide(bottomSheet, 1f);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            onSlide(bottomSheet, 0f);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        float offset = Math.max(0f, Math.min(1f, slideOffset));
        playerView.binding.bottomLayout.setAlpha(1f - offset);
        playerView.binding.bottomLayout.setVisibility(offset >= 1f ? View.INVISIBLE : View.VISIBLE);
        playerView.binding.fullLayout.setAlpha(offset);
        if (playerView.getSlideListener() != null) {
            playerView.getSlideListener().invoke(bottomSheet, offset);
        }
    }
}
