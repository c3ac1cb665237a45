package dependency;

import p4.d_2;

import u2.h_2;

/**
 * Equality and hash use both fields; subscriber starts null and null hashes as 0.
 */
public final class Dependency {

    public final d_2 mutex;

    public h_2 subscriber = null;

    public Dependency(d_2 mutex) {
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
        return this.mutex.equals(dependency.mutex) && X3.h_2.a(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // Example: mutex hash 2 and no subscriber gives 2 * 31 + 0 = 62.
        int iHashCode = this.mutex.hashCode() * 31;
        h_2 subscriber = this.subscriber;
        return iHashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
