package nodes;

import linked.LinkedNode;

/**
 * The head node of a definition's list.
 */
public class ClassNodeHeader extends LinkedNode {
}
