package K9;

/**
 * A Kotlin type.
 */
public abstract class x_2 {
}
