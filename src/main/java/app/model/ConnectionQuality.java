/*
 * Fourteen mutable boolean flags with value equality over all of them. equals, hashCode and
 * toString all walk the flags in one fixed order that starts with canWebBrowse and aiChat and does
 * not follow the declaration order.
 */
package app.model;

public final class ConnectionQuality {
    public boolean aiChat;
    public boolean canWebBrowse;
    public boolean mapBrowsing;
    public boolean musicListen;
    public boolean onlineWebGaming;
    public boolean radioListen;
    public boolean video1080p;
    public boolean video2K;
    public boolean video480p;
    public boolean video4K;
    public boolean video720p;
    public boolean videoCall;
    public boolean voiceAssistant;
    public boolean voiceCall;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionQuality)) {
            return false;
        }
        ConnectionQuality connectionQuality = (ConnectionQuality) obj;
        // All fourteen flags must match. A new field has to be added here, in hashCode and in
        // toString; otherwise instances that differ only in that field compare equal and print the
        // same.
        return this.canWebBrowse == connectionQuality.canWebBrowse && this.aiChat == connectionQuality.aiChat && this.voiceAssistant == connectionQuality.voiceAssistant && this.onlineWebGaming == connectionQuality.onlineWebGaming && this.voiceCall == connectionQuality.voiceCall && this.videoCall == connectionQuality.videoCall && this.radioListen == connectionQuality.radioListen && this.musicListen == connectionQuality.musicListen && this.mapBrowsing == connectionQuality.mapBrowsing && this.video480p == connectionQuality.video480p && this.video720p == connectionQuality.video720p && this.video1080p == connectionQuality.video1080p && this.video2K == connectionQuality.video2K && this.video4K == connectionQuality.video4K;
    }

    public final int hashCode() {
        // Each flag adds 1231 when true or 1237 when false, and the running total is multiplied by
        // 31 before the next flag is added, so where a flag sits in the chain affects the result
        // and not just how many flags are true. The products overflow int and wrap, which is
        // normal for hash values. Reordering the terms changes every hash but keeps it consistent
        // with equals.
        return ((((((((((((((((((((((((((this.canWebBrowse ? 1231 : 1237) * 31) + (this.aiChat ? 1231 : 1237)) * 31) + (this.voiceAssistant ? 1231 : 1237)) * 31) + (this.onlineWebGaming ? 1231 : 1237)) * 31) + (this.voiceCall ? 1231 : 1237)) * 31) + (this.videoCall ? 1231 : 1237)) * 31) + (this.radioListen ? 1231 : 1237)) * 31) + (this.musicListen ? 1231 : 1237)) * 31) + (this.mapBrowsing ? 1231 : 1237)) * 31) + (this.video480p ? 1231 : 1237)) * 31) + (this.video720p ? 1231 : 1237)) * 31) + (this.video1080p ? 1231 : 1237)) * 31) + (this.video2K ? 1231 : 1237)) * 31) + (this.video4K ? 1231 : 1237);
    }

    public final String toString() {
        // Prints the flags in the same order that equals and hashCode use.
        return "ConnectionQuality(canWebBrowse=" + this.canWebBrowse + ", aiChat=" + this.aiChat + ", voiceAssistant=" + this.voiceAssistant + ", onlineWebGaming=" + this.onlineWebGaming + ", voiceCall=" + this.voiceCall + ", videoCall=" + this.videoCall + ", radioListen=" + this.radioListen + ", musicListen=" + this.musicListen + ", mapBrowsing=" + this.mapBrowsing + ", video480p=" + this.video480p + ", video720p=" + this.video720p + ", video1080p=" + this.video1080p + ", video2K=" + this.video2K + ", video4K=" + this.video4K + ")";
    }
}
