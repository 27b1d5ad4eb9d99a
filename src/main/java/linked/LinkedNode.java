package linked;

/**
 * A node of a circular linked list.
 */
public class LinkedNode {
    /**
     * A new node points to itself, a one-node circle.
     */
    public LinkedNode next = this;

    public Object getNext() {
        return this.next;
    }

    public LinkedNode nextNode() {
        return this.next;
    }
}
