package app.invitation;

import app.args.InvitationArgs;

public abstract class Invitation {

    // Stub: always throws a NullPointerException.
    public static Invitation getInvitation(InvitationArgs args) {
        // Throwing a null reference raises NullPointerException under Java's rules.
        throw null;
    }
}
