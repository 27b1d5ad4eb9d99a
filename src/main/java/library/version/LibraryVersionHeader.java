/*
 * Builds a space-separated list of name/version entries. The constructor joins its set once into
 * header. getVersionHeader then appends whatever the holder's set holds at call time, so later
 * additions appear without rebuilding this object.
 */
package library.version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionHeader {

  public final String header;

  public final TaggedHolder holder;

  public LibraryVersionHeader(Set libraryVersions, TaggedHolder holder) {
    this.header = joinVersions(libraryVersions);
    this.holder = holder;
  }

  public static String joinVersions(Set libraryVersions) {
    StringBuilder builder = new StringBuilder();
    // Entries come out in the set's iteration order. The Set is raw, so any element that is not a
    // LibraryVersion fails the cast with ClassCastException.
    for (Iterator iterator = libraryVersions.iterator(); iterator.hasNext();) {
      LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
      builder.append(libraryVersion.libraryName);
      builder.append('/');
      builder.append(libraryVersion.version);
      // The space goes only between entries: {a/1, b/2} gives "a/1 b/2" with no trailing space,
      // and an empty set gives an empty string.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  public final String getVersionHeader() {
    TaggedHolder holder = this.holder;
    // holder must have been built by TaggedHolder(int) with an id other than 18, 20 or 28, so that
    // its delegate is a HashSet; otherwise getSnapshot fails its cast.
    boolean empty = holder.getSnapshot().isEmpty();
    String result = this.header;
    // Extras follow a single space: header "a/1" with extras {x/3} gives "a/1 x/3". If header is
    // empty, the result then starts with a space.
    if (!empty) {
      StringBuilder builder = new StringBuilder();
      builder.append(result);
      builder.append(" ");
      builder.append(joinVersions(holder.getSnapshot()));
      result = builder.toString();
    }
    return result;
  }
}
