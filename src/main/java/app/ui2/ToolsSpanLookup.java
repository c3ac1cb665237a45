/*
 * Sets how many grid columns each position spans and, in one mode, which column it starts in,
 * chosen by mode.
 */
package app.ui2;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ToolsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int mode;

    public ToolsSpanLookup(int i8) {
        this.mode = i8;
    }

    @Override // androidx.recyclerview.widget.t_2
    public int getSpanIndex(int i8, int i9) {
        switch (this.mode) {
            case 1:
                // Mode 1 computes the column directly, e.g. position 5 in 2 columns starts in
                // column 1.
                return i8 % i9;
            default:
                return super.getSpanIndex(i8, i9);
        }
    }

    @Override // androidx.recyclerview.widget.t_2
    public final int getSpanSize(int i8) {
        switch (this.mode) {
            case 0:
                // Mode 0 gives positions 4 and 7 two spans and all others one, so in a 2-column
                // grid those two fill full rows.
                return (i8 == 4 || i8 == 7) ? 2 : 1;
            default:
                return 1;
        }
    }
}
