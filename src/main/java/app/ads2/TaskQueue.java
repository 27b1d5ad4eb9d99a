/*
 * Adds no members to ConcurrentLinkedQueue; subclasses inherit its unbounded, non-blocking FIFO
 * queue as it is.
 */
package app.ads2;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class TaskQueue extends ConcurrentLinkedQueue {
}
