package app.factories;

/** Marks a class whose instances the component registry may hand out. */
public interface InstanceProvider {
}
