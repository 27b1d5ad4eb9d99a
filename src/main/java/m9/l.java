package m9;

/**
 * A receiver of a call: its type.
 */
public interface l {
    K9.x_2 getType();
}
