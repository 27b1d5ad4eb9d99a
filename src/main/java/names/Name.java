package names;

/** A declaration's name (the reflection internals' Name): its text, or "<...>" for a special one. */
public final class Name {
    public final String text;
    public final boolean special;

    public Name(String text, boolean special) {
        this.text = text;
        this.special = special;
    }

    public String asString() {
        // A special name prints in angle brackets: the text init gives "<init>".
        return special ? "<" + text + ">" : text;
    }

    @Override
    public String toString() {
        return asString();
    }
}
