package app.dispatch2;

import com.raldeza.player.function.audio.PlaybackService;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The media notifications of the playback service: a connecting controller per session.
 */
public final class ServiceController {
    public final PlaybackService service;
    public final HashMap controllers = new HashMap();
    public final Executor executor;

    public ServiceController(PlaybackService service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }
}
