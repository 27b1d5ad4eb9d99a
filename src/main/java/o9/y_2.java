package o9;

/**
 * A serialized function: the index of its name.
 */
public final class y_2 {
    public final int f;

    public y_2(int nameIndex) {
        // Kept as an index; the name string is looked up by it.
        this.f = nameIndex;
    }
}
