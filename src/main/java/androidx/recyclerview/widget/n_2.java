package androidx.recyclerview.widget;

/** A run of matching items in a diff: it starts at old position x and new position y and is size long. */
public final class n_2 {
    public final int x;
    public final int y;
    public final int size;

    public n_2(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
