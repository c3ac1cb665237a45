// Stand-in for Firebase components (not to be had here): lazy provider of a component.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
