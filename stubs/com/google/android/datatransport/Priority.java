// Stand-in for Firebase datatransport (not to be had here): event priority.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
