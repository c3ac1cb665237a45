/*
 * Draws a ring that fills the view inside its padding, with a track and a round-capped arc that
 * starts at the top and runs clockwise. Each setter stores its value and calls invalidate, so the
 * next onDraw uses it. onDraw rebuilds the bounds and gradient every time. Progress and iconRes
 * are saved through SavedState.
 */
package net.wellania.wifi.speedtest.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring: a background track and an arc from progress/max, coloured with a sweep
 * from the start colour to the end colour.
 */
public class MyCircleProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    /**
     * A max of 0 or less draws no arc.
     */
    private int max = 100;
    private int progressStartColor = Color.WHITE;
    private int progressEndColor = Color.WHITE;
    private boolean drawBackgroundOutsideProgress;
    public int iconRes;

    public MyCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 8 dp converted by screen density, so 16 px at density 2.
        float stroke = 8f * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values above max are capped only when drawing, so getProgress still returns the raw
        // value.
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgressStartColor(int color) {
        this.progressStartColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        this.progressEndColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setDrawBackgroundOutsideProgress(boolean drawOutside) {
        this.drawBackgroundOutsideProgress = drawOutside;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each padded edge is inset by half the stroke, because the stroke is centred on the oval
        // and would otherwise be clipped.
        float inset = progressPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Progress 30 of max 120 gives 360 * 30 / 120 = 90 degrees, a quarter ring. Progress 150
        // is capped to 120 and gives the full 360.
        float sweep = max > 0 ? 360f * Math.min(progress, max) / max : 0f;
        // In this mode the track covers only the part the arc leaves, from where the arc ends (-90
        // + sweep) round to the top.
        if (drawBackgroundOutsideProgress) {
            canvas.drawArc(bounds, -90f + sweep, 360f - sweep, false, backgroundPaint);
        } else {
            canvas.drawArc(bounds, 0f, 360f, false, backgroundPaint);
        }
        // The gradient is rebuilt on each draw because its centre follows the current bounds. It
        // blends from the start colour to the end colour clockwise from the 3 o'clock direction.
        progressPaint.setShader(new SweepGradient(bounds.centerX(), bounds.centerY(), progressStartColor, progressEndColor));
        canvas.drawArc(bounds, -90f, sweep, false, progressPaint);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.progress = progress;
        state.iconRes = iconRes;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Any other Parcelable goes to the superclass, and progress and iconRes are left as they
        // are.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        iconRes = state.iconRes;
        // setProgress is used so the restored value is also redrawn.
        setProgress(state.progress);
    }

    /** Written as the base state, the progress, then iconRes; SavedStateCreator reads it back. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public int progress;
        public int iconRes;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
            this.progress = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(progress);
            out.writeInt(iconRes);
        }
    }
}
