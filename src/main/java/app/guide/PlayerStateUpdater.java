/*
 * A coroutine body run for each PlayerState that a player view receives. It updates the status
 * icons, the spin of the artwork, and the selected look of the current song's title row. create
 * copies the incoming state into a fresh instance, and invoke runs invokeSuspend on that copy at
 * once and returns Unit. The body contains no suspension point, so each state is applied in full
 * within one call.
 */
package app.guide;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ViewPlayerBinding;
import com.raldeza.player.ui.view.PlayerView;

import java.util.ArrayList;
import java.util.Iterator;

import com.drake.brv.BindingAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the state being applied; invokeSuspend casts it to PlayerState, so a value
     * of any other type throws ClassCastException.
     */
    public Object state;
    public final PlayerView playerView;

    public PlayerStateUpdater(PlayerView playerView, Continuation continuation) {
        super(2, continuation);
        this.playerView = playerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerStateUpdater playerStateUpdater = new PlayerStateUpdater(this.playerView, continuation);
        playerStateUpdater.state = obj;
        return playerStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PlayerState, or the cast throws before any view changes.
        PlayerStateUpdater playerStateUpdater = (PlayerStateUpdater) create((PlayerState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result holds a failure; invoke passes Unit, which is not one.
        ResultKt.throwOnFailure(obj);
        PlayerState playerState = (PlayerState) this.state;
        boolean preparing = playerState.isPreparing();
        PlayerView playerView = this.playerView;
        ViewPlayerBinding binding = playerView.binding;
        // For the full-size status view, preparing takes priority over playing: it plays an
        // animation resource instead of showing a static image.
        if (preparing) {
            binding.ivStatusFull.setAnimation(2131886092);
            binding.ivStatusFull.setRepeatMode(2);
            LottieAnimationView ivStatusFull = binding.ivStatusFull;
            ivStatusFull.playAnimation();
        } else {
            if (playerState.isPlaying()) {
                binding.ivStatusFull.setImageResource(2131230919);
            } else {
                binding.ivStatusFull.setImageResource(2131230918);
            }
        }
        // The bottom-bar icon follows isPlaying alone, including while preparing.
        binding.ivStatusBottom.setImageResource(playerState.isPlaying() ? 2131231359 : 2131231358);
        // A rotation that has already started resumes from its paused angle; one that never
        // started begins from 0 degrees. Pausing keeps the current angle for the next resume.
        if (playerState.isPlaying()) {
            if (playerView.getRotateAnim().isStarted()) {
                playerView.getRotateAnim().resume();
            } else {
                playerView.getRotateAnim().start();
            }
        } else {
            playerView.getRotateAnim().pause();
        }
        RecyclerView recySongTitle = binding.recySongTitle;
        Intrinsics.checkNotNullExpressionValue(recySongTitle, "recySongTitle");
        // The adapter is cast to BindingAdapter; a null adapter would throw NullPointerException
        // on getModels.
        Iterable models = ((BindingAdapter) recySongTitle.getAdapter()).getModels();
        if (models != null) {
            ArrayList songs = new ArrayList();
            // Positions count SongEntity models only. For example, with models [song A, song B]
            // and B current, the loop ends with i at 1.
            for (Object model : models) {
                if (model instanceof SongEntity) {
                    songs.add(model);
                }
            }
            Iterator it = songs.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    // The match is made by mediaId against the player view's current song; if the
                    // loop runs out without a match, i becomes -1.
                    if (Intrinsics.areEqual(((SongEntity) it.next()).getMediaId(), playerView.currentSong.getMediaId())) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            // mark the title row of the current song with the playing state
            if (i != -1) {
                RecyclerView.LayoutManager layoutManager = binding.recySongTitle.getLayoutManager();
                // findViewByPosition returns null for a row that is not laid out, so an off-screen
                // row keeps its old selected state.
                if (layoutManager != null) {
                    View itemView = layoutManager.findViewByPosition(i);
                    if (itemView != null) {
                        TextView textView = (TextView) itemView.findViewById(2131362716);
                        if (textView != null) {
                            textView.setSelected(playerState.isPlaying());
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
