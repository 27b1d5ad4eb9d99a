package app.runtime;

/** The ads id generator; nothing asks it for an id yet. */
public final class IdGenerator {
}
