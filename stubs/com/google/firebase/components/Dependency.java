// Stand-in for Firebase components (not to be had here): one declared dependency of a component.
package com.google.firebase.components;

public final class Dependency {
    public final Qualified<?> anInterface;
    /** 0 optional, 1 required, 2 set. */
    public final int type;
    /** 0 direct, 1 provider, 2 deferred. */
    public final int injection;

    public Dependency(Qualified<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
