/*
 * Declares the settings and switches that the OptionsConfigurator presets call to shape renderer
 * output. getAnnotationNames lets a preset extend the current annotation set instead of replacing
 * it.
 */
package app.render;

import java.util.LinkedHashSet;
import java.util.Set;

public interface RendererOptionsBuilder {
    void placeReceiverAfterName();

    void setTypeFormatter(TypeFormatter typeFormatter);

    void enableDebugOutput();

    void renderCompanionName();

    void setFeatureFlags(Set set);

    void setModifierFilter(ModifierFilter modifierFilter);

    void setAnnotationNames(LinkedHashSet set);

    void omitTypeParameters();

    void startFromName();

    void omitContainingDeclaration();

    Set getAnnotationNames();

    void useHtmlOutput();

    void omitSupertypes();
}
