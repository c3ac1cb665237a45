// Stand-in for Firebase Cloud Messaging (not to be had here): merges concurrent token requests per scope.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Task<String>> pendingRequests = new androidx.collection.ArrayMap<>();
}
