package K9;

/**
 * A type that is not flexible: a class type with its arguments.
 */
public abstract class B_2 extends x_2 {
}
