// Stand-in for Firebase datatransport (not to be had here): a stored event with its metadata.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    private final Builder values;

    private EventInternal(Builder values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTransportName() {
        return values.transportName;
    }

    public Integer getCode() {
        return values.code;
    }

    public EncodedPayload getEncodedPayload() {
        return values.encodedPayload;
    }

    public long getEventMillis() {
        return values.eventMillis;
    }

    public long getUptimeMillis() {
        return values.uptimeMillis;
    }

    /**
     * This stub returns the builder's live map. The library returns an unmodifiable view of the
     * metadata.
     */
    public Map<String, String> getMetadata() {
        return values.metadata;
    }

    public Integer getProductId() {
        return values.productId;
    }

    public String getPseudonymousId() {
        return values.pseudonymousId;
    }

    public byte[] getExperimentIdsClear() {
        return values.experimentIdsClear;
    }

    public byte[] getExperimentIdsEncrypted() {
        return values.experimentIdsEncrypted;
    }

    public Builder toBuilder() {
        Builder copy = new Builder();
        copy.transportName = values.transportName;
        copy.code = values.code;
        copy.encodedPayload = values.encodedPayload;
        copy.eventMillis = values.eventMillis;
        copy.uptimeMillis = values.uptimeMillis;
        copy.metadata = new HashMap<>(values.metadata);
        copy.productId = values.productId;
        copy.pseudonymousId = values.pseudonymousId;
        copy.experimentIdsClear = values.experimentIdsClear;
        copy.experimentIdsEncrypted = values.experimentIdsEncrypted;
        return copy;
    }

    public static final class Builder {
        private String transportName;
        private Integer code;
        private EncodedPayload encodedPayload;
        private long eventMillis;
        private long uptimeMillis;
        private Map<String, String> metadata = new HashMap<>();
        private Integer productId;
        private String pseudonymousId;
        private byte[] experimentIdsClear;
        private byte[] experimentIdsEncrypted;

        public Builder setTransportName(String transportName) { this.transportName = transportName; return this; }
        public Builder setCode(Integer code) { this.code = code; return this; }
        public Builder setEncodedPayload(EncodedPayload encodedPayload) { this.encodedPayload = encodedPayload; return this; }
        public Builder setEventMillis(long eventMillis) { this.eventMillis = eventMillis; return this; }
        public Builder setUptimeMillis(long uptimeMillis) { this.uptimeMillis = uptimeMillis; return this; }
        public Builder setAutoMetadata(Map<String, String> metadata) { this.metadata = metadata; return this; }
        public Builder setProductId(Integer productId) { this.productId = productId; return this; }
        public Builder setPseudonymousId(String pseudonymousId) { this.pseudonymousId = pseudonymousId; return this; }
        public Builder setExperimentIdsClear(byte[] ids) { this.experimentIdsClear = ids; return this; }
        public Builder setExperimentIdsEncrypted(byte[] ids) { this.experimentIdsEncrypted = ids; return this; }
        public Builder addMetadata(String key, String value) { metadata.put(key, value); return this; }
        /**
         * This stub builds even when fields are unset. The library's builder throws
         * IllegalStateException when a required property is missing, such as the transport name,
         * payload, either time or the metadata.
         */
        public EventInternal build() { return new EventInternal(this); }
    }
}
