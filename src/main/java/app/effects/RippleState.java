package app.effects;

/** The ripple part of a shape drawable's shared state; the shape drawables here keep none. */
public final class RippleState {
}
