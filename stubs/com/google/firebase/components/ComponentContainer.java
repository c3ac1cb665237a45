// Stand-in for Firebase components: dependency container seen by a ComponentFactory.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    /**
     * The qualifier is dropped, so a qualified lookup returns the instance for the plain type.
     * Firebase resolves the qualified binding instead.
     */
    default <T> T get(Qualified<T> qualified) {
        return get(qualified.type);
    }

    default <T> Provider<T> getProvider(Class<T> anInterface) {
        return getProvider(Qualified.unqualified(anInterface));
    }

    <T> Provider<T> getProvider(Qualified<T> anInterface);

    <T> Deferred<T> getDeferred(Qualified<T> anInterface);

    <T> Set<T> setOf(Qualified<T> anInterface);
}
