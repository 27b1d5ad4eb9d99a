package clients;

/** Builds sign-in clients of one kind; the default sign-in options use kind 2. */
public final class OptionsHolder {
    public final int kind;

    public OptionsHolder(int kind) {
        this.kind = kind;
    }
}
