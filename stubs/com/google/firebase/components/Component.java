// Stand-in for Firebase components: a named component with its provided interfaces and factory.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    private final String name;
    private final Set<Class<? super T>> providedInterfaces;
    private final ComponentFactory<T> factory;
    /**
     * Dependencies and published events are always empty sets here, because the builder offers no
     * way to declare them. Firebase's Component carries whatever its builder declared.
     */
    public final Set<Dependency> dependencies = Collections.emptySet();
    public final Set<Class<?>> publishedEvents = Collections.emptySet();

    private Component(String name, Set<Class<? super T>> providedInterfaces, ComponentFactory<T> factory) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public Set<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public Component<T> withFactory(ComponentFactory<T> newFactory) {
        return new Component<>(name, providedInterfaces, newFactory);
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additional) {
        return new Builder<>(anInterface, additional);
    }

    public static <T> Component<T> of(final T value, Class<T> anInterface) {
        return builder(anInterface).factory(new ComponentFactory<T>() {
            @Override
            public T create(ComponentContainer container) {
                return value;
            }
        }).build();
    }

    public static final class Builder<T> {
        private String name;
        private final Set<Class<? super T>> providedInterfaces = new HashSet<>();
        private ComponentFactory<T> factory;

        @SafeVarargs
        Builder(Class<T> anInterface, Class<? super T>... additional) {
            providedInterfaces.add(anInterface);
            providedInterfaces.addAll(Arrays.asList(additional));
        }

        public Builder<T> name(String name) {
            this.name = name;
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * No check is made that a factory was set, so a component without one can be built.
         * Firebase's build throws IllegalStateException when the factory is missing.
         */
        public Component<T> build() {
            return new Component<>(name, Collections.unmodifiableSet(providedInterfaces), factory);
        }
    }
}
