package V8;

import java.util.Collection;

/**
 * A callable member: K gives the members it overrides.
 */
public interface c_2 {
    Collection K();

    t9.f_2 getName();
}
