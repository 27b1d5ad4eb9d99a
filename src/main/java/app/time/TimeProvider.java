package app.time;

/** The current time; DEFAULT reads the system clock. */
public interface TimeProvider {
    /**
     * Any function returning milliseconds can stand in for DEFAULT, such as a fixed clock.
     */
    TimeProvider DEFAULT = System::currentTimeMillis;

    long currentTimeMillis();
}
