package V8;

/**
 * A declaration; t_3 gives the value DescriptorFunction maps it to.
 */
public interface j_2 {
    Object t_3();

    t9.f_2 getName();
}
