/*
 * Wraps one children-changed notice as a Runnable. run passes the stored browser, parent id and
 * options to ServiceHost.notifyChildrenChanged, which does nothing while that host has no browser
 * service in holder.
 */
package browser;

import android.os.Bundle;

/**
 * Tells a browser (remoteUser) through the host that the children of parentId changed.
 */
public final class ChildrenRequest implements Runnable {
    public final ServiceHost host;
    public final RemoteUser remoteUser;
    public final String parentId;
    public final Bundle options;
    public final int kind;

    public ChildrenRequest(ServiceHost host, RemoteUser remoteUser, String parentId, Bundle options, int kind) {
        this.host = host;
        this.remoteUser = remoteUser;
        this.parentId = parentId;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The host converts remoteUser into a MediaSessionManager.RemoteUserInfo, so only that one
        // browser is told.
        this.host.notifyChildrenChanged(this.remoteUser, this.parentId, this.options);
    }
}
