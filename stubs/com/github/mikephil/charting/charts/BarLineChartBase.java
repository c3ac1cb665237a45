// Stand-in for MPAndroidChart (PhilJay, v3.1): chart with two Y axes, a visible X window and plain Canvas line drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Locale;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private boolean customViewPortOffsets;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum;
    private float viewLeftX = Float.NaN;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean autoScaleMinMax;
    private boolean highlightPerDragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        gridPaint.setColor(Color.rgb(240, 240, 240));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customViewPortOffsets = true;
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void resetViewPortOffsets() {
        customViewPortOffsets = false;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
    }

    /** Puts xValue at the left edge of the visible window. */
    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    public void fitScreen() {
        viewLeftX = Float.NaN;
        invalidate();
    }

    public float getLowestVisibleX() {
        return xRange()[0];
    }

    public float getHighestVisibleX() {
        return xRange()[1];
    }

    /**
     * This and the other touch flags below are only stored: the stub handles no gestures, unlike
     * MPAndroidChart, which drags, zooms and highlights on touch.
     */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
    }

    /**
     * Only stored here, unlike MPAndroidChart, which refits the Y range to the visible entries as
     * the view moves.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    public void setMinOffset(float minOffset) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    /**
     * Only redraws here; unlike MPAndroidChart, no zoom is applied, so the visible X window stays
     * as it was.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        invalidate();
    }

    private float[] xRange() {
        float min = mData == null ? 0f : mData.getXMin();
        float max = mData == null ? 1f : mData.getXMax();
        if (mXAxis.isAxisMinCustom()) {
            min = mXAxis.getAxisMinimum();
        }
        if (mXAxis.isAxisMaxCustom()) {
            max = mXAxis.getAxisMaximum();
        }
        if (!Float.isNaN(viewLeftX) && max - min > visibleXRangeMaximum) {
            min = Math.max(min, Math.min(viewLeftX, max - visibleXRangeMaximum));
        }
        if (max - min > visibleXRangeMaximum) {
            max = min + visibleXRangeMaximum;
        }
        if (max - min < visibleXRangeMinimum) {
            max = min + visibleXRangeMinimum;
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    private float[] yRange(YAxis axis) {
        float min = mData.getYMin();
        float max = mData.getYMax();
        float span = Math.abs(max - min);
        if (span == 0f) {
            span = Math.abs(max) == 0f ? 1f : Math.abs(max);
        }
        if (!axis.isAxisMinCustom()) {
            min = min - span / 100f * axis.getSpaceBottom();
        } else {
            min = axis.getAxisMinimum();
        }
        if (!axis.isAxisMaxCustom()) {
            max = max + span / 100f * axis.getSpaceTop();
        } else {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        RectF content;
        if (customViewPortOffsets) {
            content = new RectF(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);
        } else {
            float pad = 15f * density;
            content = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        }
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        float[] xr = xRange();
        // Every line set is scaled to the left axis range, unlike MPAndroidChart, which places
        // each set on the axis named by its dependency; the right axis is never drawn.
        float[] yr = yRange(mAxisLeft);
        if (drawGridBackground) {
            canvas.drawRect(content, gridPaint);
        }
        // Only left Y labels are drawn here; MPAndroidChart also draws the X axis labels, the
        // right axis and the legend.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            drawLeftLabels(canvas, content, yr);
        }
        canvas.save();
        canvas.clipRect(content);
        for (Object set : mData.getDataSets()) {
            if (set instanceof ILineDataSet && ((ILineDataSet) set).isVisible()) {
                drawLineSet(canvas, (ILineDataSet) set, content, xr, yr);
            }
        }
        canvas.restore();
        if (drawBorders) {
            canvas.drawRect(content, borderPaint);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            textPaint.setColor(mDescription.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // The description sits 5 dp from the bottom-right corner at the shared 10 dp text
            // size; MPAndroidChart uses the description's own size and offsets.
            canvas.drawText(mDescription.getText(), getWidth() - 5f * density, getHeight() - 5f * density, textPaint);
        }
    }

    private void drawLeftLabels(Canvas canvas, RectF content, float[] yr) {
        textPaint.setColor(mAxisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        int count = mAxisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels split the range evenly, so a 0 to 100 range with six labels gives 0, 20, 40,
            // 60, 80, 100, unlike MPAndroidChart, which rounds the step to readable values unless
            // the count is forced.
            float value = yr[0] + (yr[1] - yr[0]) * i / (count - 1);
            float y = content.bottom - content.height() * i / (count - 1);
            ValueFormatter formatter = mAxisLeft.getValueFormatter();
            String label = formatter != null ? formatter.getAxisLabel(value, mAxisLeft)
                    : String.format(Locale.US, "%.0f", value);
            canvas.drawText(label, content.left - 4f, y, textPaint);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                linePaint.setColor(mAxisLeft.getGridColor());
                linePaint.setStrokeWidth(1f);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
    }

    private void drawLineSet(Canvas canvas, ILineDataSet set, RectF content, float[] xr, float[] yr) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float[] px = new float[count];
        float[] py = new float[count];
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            px[i] = content.left + (entry.getX() - xr[0]) / (xr[1] - xr[0]) * content.width();
            py[i] = content.bottom - (entry.getY() - yr[0]) / (yr[1] - yr[0]) * content.height();
        }
        Path path = new Path();
        path.moveTo(px[0], py[0]);
        for (int i = 1; i < count; i++) {
            // Both Bezier modes use the same midpoint control points here, unlike MPAndroidChart,
            // which shapes cubic curves by the set's cubic intensity.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (px[i - 1] + px[i]) / 2f;
                path.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(px[i], py[i - 1]);
                path.lineTo(px[i], py[i]);
            } else {
                path.lineTo(px[i], py[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px[count - 1], content.bottom);
            fill.lineTo(px[0], content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
            } else {
                int color = set.getFillColor();
                canvas.drawColor((set.getFillAlpha() << 24) | (color & 0xFFFFFF));
            }
            canvas.restore();
        }
        if (set.getLineWidth() > 0f) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
        }
        if (set.isDrawCirclesEnabled()) {
            Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int i = 0; i < count; i++) {
                circlePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px[i], py[i], set.getCircleRadius(), circlePaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                String text = formatter != null ? formatter.getPointLabel(entry)
                        : String.format(Locale.US, "%.1f", entry.getY());
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, px[i], py[i] - 6f, textPaint);
                }
            }
        }
    }
}
