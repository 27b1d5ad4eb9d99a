package d9;

/**
 * Where a lookup comes from.
 */
public enum b_2 {
    /**
     * The only entry, so every value of this enum is FROM_BUILTINS.
     */
    FROM_BUILTINS
}
