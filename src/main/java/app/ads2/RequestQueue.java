/*
 * Names an unbounded, lock-free concurrent queue type for subclasses to extend.
 */
package app.ads2;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class RequestQueue extends ConcurrentLinkedQueue {}
