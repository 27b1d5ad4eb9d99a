package app.dispatch2;

import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * What a session sends a controller when it accepts the connection.
 */
public final class SessionConfig {
    public final IMediaSession sessionBinder;
    public final Object sessionCommands;
    public final Player.Commands sessionPlayerCommands;
    public final Player.Commands playerPlayerCommands;
    public final ImmutableList customLayout;
    public final ImmutableList mediaButtonPreferences;
    public final List itemButtons;
    public final PlaybackState playerInfo;
    public final MediaSession.Token platformToken;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final Bundle tokenExtras;

    public SessionConfig(IMediaSession sessionBinder, Object sessionCommands, Player.Commands sessionPlayerCommands, Player.Commands playerPlayerCommands, ImmutableList customLayout, ImmutableList mediaButtonPreferences, List itemButtons, PlaybackState playerInfo, MediaSession.Token platformToken, int libraryVersion, int interfaceVersion, Bundle tokenExtras) {
        this.sessionBinder = sessionBinder;
        this.sessionCommands = sessionCommands;
        this.sessionPlayerCommands = sessionPlayerCommands;
        this.playerPlayerCommands = playerPlayerCommands;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.itemButtons = itemButtons;
        this.playerInfo = playerInfo;
        this.platformToken = platformToken;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.tokenExtras = tokenExtras;
    }
}
