package composer;

import adnetwork.EmptyAdNetworkItem;

import java.util.ArrayList;
import java.util.List;

import nodes.NodeList;

/** Joins the member scopes of several types. */
public final class TypeComposer {
    private TypeComposer() {
    }

    /** The scopes with the empty ones (and nulls) left out. */
    public static NodeList toCompactList(List scopes) {
        ArrayList kept = new ArrayList();
        for (Object scope : scopes) {
            // Compared by identity with the shared INSTANCE. An empty input list gives an empty
            // NodeList.
            if (scope != null && scope != EmptyAdNetworkItem.INSTANCE) {
                kept.add(scope);
            }
        }
        return new NodeList(kept);
    }
}
