package app.values;

/**
 * One item of a value list; empty when it carries no value.
 */
public interface ValueItem {
    boolean isEmpty();
}
