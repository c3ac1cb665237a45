// Stand-in for MPAndroidChart (PhilJay, v3.1): a line's entries and style (mode, width, fill, circles).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int circleColor = 0xFF8CEAFF;
    private float circleRadius = 4f;
    private float cubicIntensity = 0.2f;
    private int highLightColor = 0xFFBBBBBB;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The width is clamped to 0..10 as in the library, but this stub stores it as given. The
     * library also converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = Math.max(0f, Math.min(10f, width));
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /**
     * This stub ignores the index and gives the one circle color. The library reads that index
     * from its list of circle colors.
     */
    @Override
    public int getCircleColor(int index) {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * This stub accepts any radius and stores it as given. The library converts a radius of at
     * least 1 from dp to pixels and logs an error for anything smaller.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    /**
     * This stub stores any intensity. The library clamps it to the range 0.05..1.
     */
    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = intensity;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /**
     * This setter and the vertical one below do nothing in this stub. The library stores both
     * flags for the highlight renderer.
     */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
    }
}
