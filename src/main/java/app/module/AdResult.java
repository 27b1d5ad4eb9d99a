package app.module;

/**
 * What a ModuleProvider builds for a key.
 */
public interface AdResult {
}
