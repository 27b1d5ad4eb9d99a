/*
 * Immutable value naming one library and its version. Equality and hashing use both strings, so
 * duplicate pairs collapse inside a Set like the ones LibraryVersionHeader joins.
 */
package library.version;

import com.google.android.gms.internal.ads.ps;

public final class LibraryVersion {
  public final String libraryName;

  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is null-checked. A null libraryName is still stored, and it then makes equals
    // and hashCode throw NullPointerException.
    if (version == null) {
      throw new NullPointerException("Null version");
    } else {
      this.version = version;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes, so objects that are equal (both fields equal) always hash alike.
    // The int multiply may overflow, which just wraps around.
    return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
    builder.append(this.libraryName);
    builder.append(", version=");
    return ps.m(builder, this.version, "}");
  }
}
