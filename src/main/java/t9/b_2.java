package t9;

/**
 * The id of a class: package and relative name.
 */
public class b_2 {
}
