/*
 * Identifies a connected app by package name, process id and user id. Two instances are equal only
 * when all three match, so a RemoteUser can key hash maps and sets.
 */
package browser;

import java.util.Objects;

/**
 * The app on the other end of a connection: package, process and user id.
 */
public final class RemoteUser {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUser(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RemoteUser)) {
            return false;
        }
        RemoteUser other = (RemoteUser) obj;
        // Objects.equals lets two null package names count as equal instead of throwing.
        return this.pid == other.pid && this.uid == other.uid && Objects.equals(this.packageName, other.packageName);
    }

    /**
     * Hashes the same three fields that equals compares, so equal users always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.packageName, this.pid, this.uid);
    }
}
