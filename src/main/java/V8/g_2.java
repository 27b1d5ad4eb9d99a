package V8;

/**
 * A declaration that names a type: a class or a type alias.
 */
public interface g_2 {
    /**
     * D9.j_2.b matches a lookup name against this with equals.
     */
    t9.f_2 getName();
}
