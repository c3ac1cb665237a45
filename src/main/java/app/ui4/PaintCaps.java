/*
 * Exposes the Paint.Cap constants as a Kotlin EnumEntries list for indexed lookup.
 */
package app.ui4;

import android.graphics.Paint;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class PaintCaps {
    public static final EnumEntries strokeCaps = EnumEntriesKt.enumEntries(Paint.Cap.values());
}
