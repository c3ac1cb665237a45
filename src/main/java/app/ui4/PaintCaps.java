package app.ui4;

import android.graphics.Paint;

import immutable.ImmutableList;

import utils.CoroutineUtilsKt;

public abstract class PaintCaps {
    /**
     * Holds every Paint.Cap constant, built once when the class loads.
     */
    public static final ImmutableList strokeCaps = CoroutineUtilsKt.toImmutableList(Paint.Cap.values());
}
