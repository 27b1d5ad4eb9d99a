/*
 * Callback sender for one remote user of the media service. Of its callbacks, only
 * onChildrenChanged does any work: it builds a children-changed request with the parent id and
 * options and posts it to the service query's handler. Every other callback has an empty body.
 * Equality and the hash code depend on the remote user alone, so two stubs for the same user are
 * equal and collapse into one entry in hashed collections.
 */
package app.dispatch2;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MediaCallbackStub implements CallbackSender
{
    public final MediaService host;
    public final Object lock;
    public final ArrayList pendingItems;
    public final browser.RemoteUser remoteUserInfo;

    public MediaCallbackStub(MediaService mediaService, browser.RemoteUser remoteUser) 
    {
        this.host = mediaService;
        this.lock = new Object();
        this.pendingItems = new ArrayList();
        this.remoteUserInfo = remoteUser;
    }

    @Override
    public final void onChildrenChanged(int i, String str, CommandPayload commandPayload) 
    {
        // A null payload, or a payload with null extras, falls back to Bundle.EMPTY.
        Bundle bundle = commandPayload != null ? commandPayload.extras : null;
        if (bundle == null) 
        {
            bundle = Bundle.EMPTY;
        }
        browser.ServiceHost sessionImpl = this.host;
        browser.RemoteUser remoteUser = this.remoteUserInfo;
        // A null remote user or a null parent id throws IllegalArgumentException before anything
        // is posted. The options check cannot fail after the fallback above.
        if (remoteUser == null) 
        {
            throw new IllegalArgumentException("remoteUserInfo cannot be null in notifyChildrenChanged");
        }
        if (str == null) 
        {
            throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
        }
        if (bundle == null) 
        {
            throw new IllegalArgumentException("options cannot be null in notifyChildrenChanged");
        }
        browser.ServiceHost query = sessionImpl.query;
        query.getClass();
        browser.ServiceHost holder = query;
        // The request is handed to the handler's post instead of being run inside this call. The
        // final 0 is passed through unchanged.
        browser.ChildrenRequest childrenRequest = new browser.ChildrenRequest(query, remoteUser, str, bundle, 0);
        holder.handler.post(childrenRequest);
    }

    /**
     * This callback and the ones after it have empty bodies, so the stub sends nothing to the
     * remote user for these events.
     */
    @Override
    public final void onDisconnected(int i) 
    {
    }

    @Override
    public final void onDestroy() 
    {
    }

    @Override
    public final void onError(int i, ErrorResult errorResult) 
    {
    }

    @Override
    public final void onIntent(int i, PendingIntent pendingIntent) 
    {
    }

    @Override
    public final void onItemsChanged(int i, List list) 
    {
    }

    @Override
    public final void onPlaybackState(int i, PlaybackState playbackState, androidx.media3.common.Player.Commands playerConfig, boolean z, boolean z2) 
    {
    }

    @Override
    public final void onPlayerConfig(int i, androidx.media3.common.Player.Commands playerConfig) 
    {
    }

    @Override
    public final void onRepeatChanged(int i, PositionRange positionRange, boolean z, boolean z2, int i2) 
    {
    }

    @Override
    public final void onSessionUpdate(int i, ActionResult actionResult) 
    {
    }

    /**
     * Only remoteUserInfo is compared, using Objects.equals, so two stubs with null users also
     * count as equal. hashCode hashes the same single field, which keeps it consistent with
     * equals.
     */
    @Override
    public final boolean equals(Object obj) 
    {
        if (this == obj) 
        {
            return true;
        }
        if (!(obj instanceof MediaCallbackStub)) 
        {
            return false;
        }
        browser.RemoteUser remoteUser = ((MediaCallbackStub) obj).remoteUserInfo;
        int i = util.Futures.apiLevel;
        return Objects.equals(this.remoteUserInfo, remoteUser);
    }

    @Override
    public final int hashCode() 
    {
        return Objects.hash(this.remoteUserInfo);
    }
}
