// Stand-in for Firebase Cloud Messaging's RemoteMessage: a received push message (its payload is not read).
package com.google.firebase.messaging;

public final class RemoteMessage {
}
