package dependency;

import X3.h_2;

import com.applovin.impl.D0_2;

public final class SessionDetails {

    public final String sessionId;

    /**
     * The id is the only state; equals, hashCode and toString all depend on it.
     */
    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SessionDetails) && h_2.a(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return D0_2.j(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
