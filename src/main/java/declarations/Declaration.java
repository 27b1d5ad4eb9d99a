package declarations;

/**
 * A declaration the renderer's presets are handed.
 */
public interface Declaration {
}
