// Stand-in for Firebase components (not to be had here): publishes events to subscribers.
package com.google.firebase.events;

public interface Publisher {
}
