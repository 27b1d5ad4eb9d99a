package Y8;

/**
 * A module: the packages it can see.
 */
public interface B_2 {
    /** The view of the named package in this module. */
    x_2 F1(t9.c_2 fqName);
}
