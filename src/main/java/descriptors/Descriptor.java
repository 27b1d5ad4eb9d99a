package descriptors;

/**
 * A declaration that a renderer can write out; its text form is its qualified name.
 */
public interface Descriptor {
}
