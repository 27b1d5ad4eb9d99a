package o9;

/**
 * A serialized property: the index of its name.
 */
public final class G_2 {
    public final int f;

    public G_2(int nameIndex) {
        // Kept as an index; the name string is looked up by it.
        this.f = nameIndex;
    }
}
