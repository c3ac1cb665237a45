/*
 * A text view that also applies a line height taken from each text appearance it is given, when
 * SettingsStore's theme boolean allows it. setTextAppearance reads entries 1 and 2 of
 * LineHeightStyleable.attrs from the style. It passes the first usable dimension to setLineHeight.
 */
package app.text;

import settings.SettingsStore;

import styles.LineHeightStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {

    // Returns the first non-negative dimension among the given attributes, resolving theme references.
    public static int readDimensionPixelSize(Context context, TypedArray typedArray, int... attrIndices) {
        TypedValue typedValue;
        int dimensionPixelSize = -1;
        // The loop stops at the first non-negative size; with no indices, or none defined, the
        // result stays -1.
        for (int index = 0; index < attrIndices.length && dimensionPixelSize < 0; index++) {
            int attrIndex = attrIndices[index];
            typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points at a theme attribute, so data
            // is resolved against the current theme instead of being read directly.
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return dimensionPixelSize;
    }

    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (SettingsStore.getThemeBoolean(context, 2130969800, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, LineHeightStyleable.attrs);
            int lineHeight = readDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // A negative result means neither attribute gave a size, so the current line height is
            // kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
