// Stand-in for Firebase Cloud Messaging: no push service; getToken fails, topic calls succeed doing nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    public static final String INSTANCE_ID_SCOPE = "FCM";
    private static FirebaseMessaging instance;
    private boolean autoInitEnabled;
    public final com.google.firebase.FirebaseApp firebaseApp = new com.google.firebase.FirebaseApp(com.google.firebase.FirebaseApp.DEFAULT_APP_NAME);
    public android.content.Context context;
    public final Metadata metadata = new Metadata();

    private FirebaseMessaging() {
    }

    public static Store getStore(android.content.Context context) {
        return new Store(context);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        this.autoInitEnabled = enabled;
    }
}
