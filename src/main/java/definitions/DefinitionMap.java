package definitions;

import definition.Definition;
import nodes.ClassNodeHeader;

import java.util.HashMap;

/**
 * The list head of each definition.
 */
public final class DefinitionMap extends HashMap<Definition, ClassNodeHeader> {
}
