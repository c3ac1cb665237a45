// Stand-in for Firebase Cloud Messaging (not to be had here): service base that handles one intent per start.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    /** Called when the task for one intent is done; the service has nothing left to run. */
    public void finishTask(Intent intent) {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
