/*
 * The abstract BaseTask adds no members of its own, so subclasses get only what Util provides.
 */
package app.task;

import app.util.Util;

public abstract class BaseTask extends Util {
}
