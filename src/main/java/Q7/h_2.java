package Q7;

import kotlin.Lazy;

/**
 * An OkHttp engine: its dispatcher (lazy) and configuration.
 */
public class h_2 extends P7.e_2 {
    public final Lazy d;
    public final Object c;

    public h_2(Lazy dispatcher, Object config) {
        // Storing the Lazy does not create the dispatcher.
        this.d = dispatcher;
        this.c = config;
    }
}
