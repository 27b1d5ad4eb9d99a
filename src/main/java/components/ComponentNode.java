package components;

import com.google.firebase.components.Component;

import java.util.HashSet;
import java.util.Set;

/** A component in the dependency graph, with the nodes it needs and the nodes that need it. */
public final class ComponentNode {
    public final Component component;
    /**
     * Edges are stored on both ends, so adding a link means updating the other node's set too.
     */
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
