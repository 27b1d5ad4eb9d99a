package Y8;

import java.util.Collection;

/**
 * A value parameter of a callable: the parameters it overrides (K), the parameter it was copied
 * from (A2_3, itself when it is not a copy) and whether it declares a default value (C2).
 */
public interface T_2 {
    Collection K();

    /**
     * Compare the result with this parameter: one that is not a copy returns itself.
     */
    T_2 A2_3();

    boolean C2();
}
