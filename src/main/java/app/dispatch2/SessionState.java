package app.dispatch2;

import android.content.Context;
import android.media.session.MediaController;
import android.os.IBinder;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A controller's view of its session: the connection (session, tokens), the commands both sides
 * allow, the buttons, the player state and pending updates, and its listeners.
 */
public final class SessionState {
    public final Context context;
    public final HandlerHolder handlerHolder;
    public final SessionInfo sessionInfo;
    public final Listeners listeners = new Listeners();
    public final ArrayDeque<Object> pendingUpdates = new ArrayDeque<>();
    public final IBinder.DeathRecipient deathRecipient;
    public IMediaSession session;
    public SessionInfo connectedToken;
    public MediaController platformController;
    public PlaybackState playerInfo;
    public Object sessionCommands;
    public Player.Commands sessionPlayerCommands = Player.Commands.EMPTY;
    public Player.Commands playerPlayerCommands = Player.Commands.EMPTY;
    public Player.Commands availablePlayerCommands = Player.Commands.EMPTY;
    public ImmutableList customLayout = ImmutableList.of();
    public ImmutableList mediaButtonPreferences = ImmutableList.of();
    public ImmutableList resolvedLayout = ImmutableList.of();
    public Map<Object, Object> itemButtons = Collections.emptyMap();

    public SessionState(Context context, HandlerHolder handlerHolder, SessionInfo sessionInfo, PlaybackState playerInfo) {
        this.context = context;
        this.handlerHolder = handlerHolder;
        this.sessionInfo = sessionInfo;
        this.playerInfo = playerInfo;
        this.deathRecipient = handlerHolder::release;
    }

    /** Connected once the session's binder arrived and the controller was not released. */
    public boolean isConnected() {
        return this.session != null && !this.handlerHolder.released;
    }

    /** The commands both sets allow. */
    public static Player.Commands intersect(Player.Commands a, Player.Commands b) {
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int i = 0; i < a.size(); i++) {
            if (b.contains(a.get(i))) {
                builder.add(a.get(i));
            }
        }
        return builder.build();
    }

    /**
     * The buttons to show: the media button preferences when the session gives any, else its
     * custom layout.
     */
    public static ImmutableList resolveLayout(ImmutableList mediaButtonPreferences, ImmutableList customLayout, Object sessionCommands, Player.Commands availableCommands) {
        return mediaButtonPreferences != null && !mediaButtonPreferences.isEmpty() ? mediaButtonPreferences : customLayout;
    }

    /** The controller's listeners; an event goes to each with its code. */
    public static final class Listeners {
        private final List<BiConsumer<Integer, Object>> listeners = new ArrayList<>();

        public void add(BiConsumer<Integer, Object> listener) {
            this.listeners.add(listener);
        }

        public void sendEvent(int eventFlag, Object event) {
            for (BiConsumer<Integer, Object> listener : new ArrayList<>(this.listeners)) {
                listener.accept(eventFlag, event);
            }
        }
    }
}
