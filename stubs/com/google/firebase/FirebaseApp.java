// Stand-in for Firebase (not to be had here): the default app; never deleted.
package com.google.firebase;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    public void checkNotDeleted() {
    }

    public String getName() {
        return name;
    }

    public String getPersistenceKey() {
        return name;
    }
}
