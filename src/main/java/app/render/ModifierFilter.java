package app.render;

/**
 * Which modifiers a renderer writes: none, or only those that were not synthesized.
 */
public enum ModifierFilter {
    /**
     * NONE writes no modifiers at all, not even explicit ones.
     */
    NONE,
    ONLY_NON_SYNTHESIZED
}
