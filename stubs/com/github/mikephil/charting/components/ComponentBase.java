// Stand-in for MPAndroidChart (PhilJay, v3.1): base of axes, legend and description (enabled flag, text style).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;
    protected float mTextSize = 10f;
    protected Typeface mTypeface;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * Stored as given; MPAndroidChart clamps the size to 6 to 24 dp and converts it to pixels.
     */
    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        this.mTypeface = typeface;
    }

    public void setXOffset(float offset) {
        this.mXOffset = offset;
    }

    public void setYOffset(float offset) {
        this.mYOffset = offset;
    }
}
