package app.store;

/** The ads settings store; nothing reads it yet. */
public final class SettingsStore {
}
