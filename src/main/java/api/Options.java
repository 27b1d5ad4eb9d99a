package api;

/** The options a sign-in client is built with. */
public interface Options {
}
