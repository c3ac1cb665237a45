/*
 * Value pair of a library name and its version string. The constructor rejects a null version with
 * NullPointerException but stores any name, while equals and hashCode dereference libraryName, so
 * both need it non-null.
 */
package app.version;

import util.StringFormatter;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof LibraryVersion) {
                LibraryVersion other = (LibraryVersion) o;
                return libraryName.equals(other.libraryName) && version.equals(other.version);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int nameHash = libraryName.hashCode();
        // Precedence makes this ((nameHash ^ 1000003) * 1000003) ^ version.hashCode(), with the
        // int multiply wrapping on overflow.
        return (nameHash ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
