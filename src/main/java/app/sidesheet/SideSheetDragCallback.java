/*
 * Supplies side-sheet geometry for one of two mirrored placements: edge 0 takes one branch in
 * every method and any other value takes the opposite branch. Positions, bounds, slide fraction
 * and hide tests are computed on each call from the behavior's m, l, n, o and k fields, so they
 * follow changes to those fields with no caching. The margin helpers read or write leftMargin for
 * edge 0 and rightMargin otherwise.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.CollectionHelpers;

public final class SideSheetDragCallback extends CollectionHelpers {

    /**
     * 0 picks the leftMargin branch everywhere; every other value, not only 1, picks the mirrored
     * one.
     */
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams params, int margin) {
        switch (this.edge) {
            case 0:
                params.leftMargin = margin;
                break;
            default:
                params.rightMargin = margin;
        }
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams params, int position, int margin) {
        // Positions above behavior.m leave the margin untouched. Edge 0 stores the given margin,
        // while the other branch ignores it and stores behavior.m - position; for example, m 1000
        // and position 940 give 60.
        switch (this.edge) {
            case 0:
                if (position <= behavior.m) {
                    params.leftMargin = margin;
                }
                break;
            default:
                if (position <= behavior.m) {
                    params.rightMargin = behavior.m - position;
                }
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams params) {
        switch (this.edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int position) {
        // The float operand forces float division. Edge 0 maps the hidden offset to 0 and the
        // expanded offset to 1: hidden -300, expanded 0 and position -150 give 150 / 300 = 0.5.
        switch (this.edge) {
            case 0: {
                float hiddenOffset = getHiddenOffset();
                return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            }
            default: {
                // Mirrored here, so position m gives 0 and the expanded offset gives 1; m 1000,
                // expanded 700 and position 850 give 150 / 300 = 0.5.
                float outerLimit = behavior.m;
                return (outerLimit - position) / (outerLimit - getExpandedOffset());
            }
        }
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams params) {
        switch (this.edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final int getExpandedOffset() {
        // Both branches are clamped so the result is never negative; for the other edge, m 1000, l
        // 1200 and o 16 give max(0, -216) = 0.
        switch (this.edge) {
            case 0:
                return Math.max(0, behavior.n + behavior.o);
            default:
                return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
    }

    @Override
    public final int getHiddenOffset() {
        // Edge 0 gives -(l + o), so l 300 and o 16 give -316; the other edge gives m itself.
        switch (this.edge) {
            case 0:
                return -behavior.l - behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getMaxViewPosition() {
        switch (this.edge) {
            case 0:
                return behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getMinViewPosition() {
        // Serves as the lower bound paired with getMaxViewPosition; for the other edge it reuses
        // the clamped expanded offset.
        switch (this.edge) {
            case 0:
                return -behavior.l;
            default:
                return this.getExpandedOffset();
        }
    }

    @Override
    public final int getOuterEdge(View view) {
        // Shifts the view's far side outward by o: right + o for edge 0, left - o otherwise.
        switch (this.edge) {
            case 0:
                return view.getRight() + behavior.o;
            default:
                return view.getLeft() - behavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout layout) {
        switch (this.edge) {
            case 0:
                return layout.getLeft();
            default:
                return layout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        // Returns the inverse of the edge flag: 1 for edge 0 and 0 for every other edge.
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isExpandingOutwards(float velocity) {
        // A velocity of zero returns false for both edges.
        switch (this.edge) {
            case 0:
                return velocity > 0.0F;
            default:
                return velocity < 0.0F;
        }
    }

    @Override
    public final boolean isCloseToHiddenEdge(View view) {
        switch (this.edge) {
            case 0:
                // Uses integer halving: expanded 0 and hidden -316 give a threshold of 158, so a
                // right side at 150 counts as close.
                return view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
            default:
                // Expanded 700 and m 1000 give a threshold of 850, so a left side beyond 850
                // counts as close.
                return view.getLeft() > (this.getExpandedOffset() + behavior.m) / 2;
        }
    }

    @Override
    public final boolean isSwipeSignificant(float velocityX, float velocityY) {
        // Both branches run the same test: horizontal speed must exceed both vertical speed and
        // 500, so exactly 500 does not count.
        switch (this.edge) {
            case 0:
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        // Projects the edge by velocity times k and hides when the absolute result exceeds 0.5;
        // with k 0.1, left 0 and velocity 10 the sum is 1.0, so it hides.
        switch (this.edge) {
            case 0:
                float abs = Math.abs((float) view.getLeft() + velocity * behavior.k);
                return abs > 0.5F;
            default:
                float abs2 = Math.abs((float) view.getRight() + velocity * behavior.k);
                return abs2 > 0.5F;
        }
    }

}
