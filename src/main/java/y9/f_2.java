package y9;

/**
 * A class literal argument of an annotation: the class and its array nesting.
 */
public class f_2 {
}
