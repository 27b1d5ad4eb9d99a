package app.measurement;

/**
 * The device volume state that the runtime records with events.
 */
public final class M1_2 {
    /**
     * Starts at -1, which is outside any percentage, until a reading is stored.
     */
    public int volumePercent = -1;
}
