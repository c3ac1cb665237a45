// Stand-in for Firebase components: dependency container seen by a ComponentFactory.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
