// Stand-in for Firebase components (not to be had here): a dependency that cannot be resolved.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
