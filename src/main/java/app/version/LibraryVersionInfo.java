/*
 * Builds a space-separated name/version string from a set of LibraryVersion entries once at
 * construction, and on request appends the entries currently held by a LibraryStore. The
 * constructor-time text is cached, so later changes to the passed set do not show in it.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {

    public final String libraryVersions;
    public final LibraryStore store;

    public LibraryVersionInfo(Set<LibraryVersion> libraryVersions, LibraryStore store) {
        this.libraryVersions = formatLibraries(libraryVersions);
        this.store = store;
    }

    /**
     * Joins entries in set iteration order with single spaces and no trailing space; for example,
     * entries a 1 and b 2 give a/1 b/2, and an empty set appends nothing.
     */
    public static String formatLibraries(Set<LibraryVersion> libraryVersions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();

        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            builder.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public final String getVersionInfo() {
        // The cast requires store.versions to be a HashSet, and the lock on it covers only
        // creating the read-only view.
        HashSet<LibraryVersion> libraries = (HashSet<LibraryVersion>) store.versions;
        Set<LibraryVersion> unmodifiableSet;
        synchronized (libraries) {
            unmodifiableSet = Collections.unmodifiableSet(libraries);
        }
        // With no stored versions only the cached text is returned, so no separating space is
        // added.
        if (unmodifiableSet.isEmpty()) {
            return libraryVersions;
        } else {
            return libraryVersions + " " + formatLibraries(store.getVersions());
        }
    }
}
