package V8;

/**
 * A callable member that can be overridden: function or property.
 */
public interface t_2 extends c_2 {
}
