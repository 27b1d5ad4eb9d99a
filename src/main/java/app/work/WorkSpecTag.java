/*
 * Pairs a tag with a work spec id; the constructor rejects null for either argument.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecTag {
  public final String tag;
  
  public final String workSpecId;
  
  public WorkSpecTag(String tag, String workSpecId) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
    this.tag = tag;
    this.workSpecId = workSpecId;
  }
}
