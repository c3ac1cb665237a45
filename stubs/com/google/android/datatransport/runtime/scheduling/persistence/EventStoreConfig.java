// Stand-in for Firebase datatransport (not to be had here): limits of the event store.
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig() {
        @Override
        public long getMaxStorageSizeInBytes() {
            return 10L * 1024 * 1024;
        }

        @Override
        public int getLoadBatchSize() {
            return 200;
        }

        @Override
        public int getMaxBlobByteSizePerRow() {
            return 80 * 1024;
        }
    };

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getMaxBlobByteSizePerRow();
}
