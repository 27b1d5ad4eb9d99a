/*
 * Holds one simple name as a value: equals, hashCode and toString use only the string, so equal
 * texts match as map keys.
 */
package t9;

/**
 * A simple name.
 */
public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof f_2 && ((f_2) obj).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
