/*
 * Pairs a mutex with an optional session subscriber as a value object, where equality, hash and
 * text form all cover both fields.
 */
package dependency;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

    public final Mutex mutex;

    /**
     * Mutable, so a Dependency held as a map key or set element changes its hash when this is
     * assigned.
     */
    public SessionSubscriber subscriber = null;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        // areEqual treats two null subscribers as equal.
        return this.mutex.equals(dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        // A null subscriber adds 0, so a Dependency without one hashes to 31 times the mutex hash.
        return iHashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
