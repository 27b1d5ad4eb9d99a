package app.render;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The modifiers a renderer writes in front of a declaration. ALL writes every one; DEFAULT leaves
 * out annotations.
 */
public enum FeatureFlags {
    VISIBILITY,
    MODALITY,
    OVERRIDE,
    ANNOTATIONS;

    /**
     * Unmodifiable, so callers must copy before changing it.
     */
    public static final Set ALL = Collections.unmodifiableSet(EnumSet.allOf(FeatureFlags.class));
    /**
     * complementOf also keeps any constant added later; only ANNOTATIONS is left out.
     */
    public static final Set DEFAULT = Collections.unmodifiableSet(EnumSet.complementOf(EnumSet.of(ANNOTATIONS)));
}
