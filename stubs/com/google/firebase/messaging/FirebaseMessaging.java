// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: a token made once on this device and kept.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(ActivityThread.currentApplication());
        }
        return instance;
    }

    public Task<String> getToken() {
        try {
            return Tasks.forResult(a());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The token, made on the first call and kept in this app's preferences. */
    public synchronized String a() {
        SharedPreferences prefs = context.getSharedPreferences("fcm_token_store", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // A random id made on the device; FCM's tokens come from its server.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    /** The store of the token. */
    public static final store.TokenStore l = new store.TokenStore();
}
