package player;

/**
 * The playback thread side of a player, which delivers its messages.
 */
public class PlayerInternals {
}
