package swipe;

import adapters.HistoryAdapter;

import app.speedtest.model.TestsHistory;

import app.ui3.HistoryFragment;

import S.E_2;
import S.N;

import X3.h_2;

import H.e_2;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import java.util.WeakHashMap;

public final class HistorySwipeCallback extends x_2 {

    public final HistoryFragment fragment;

    public final String tag;

    public HistorySwipeCallback(HistoryFragment historyFragment) {
        a = -1;
        this.fragment = historyFragment;
        this.tag = HistorySwipeCallback.class.getSimpleName();
    }

    public final int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        h_2.e(recyclerView, "recyclerView");
        h_2.e(viewHolder, "viewHolder");
        RecyclerView.Adapter adapter = ((RecyclerView) this.fragment.getBinding().recyclerView).getAdapter();
        // Position is -1 while unbound; the bounds check below keeps get() from throwing.
        int adapterPosition = viewHolder.getAdapterPosition();
        // Entries with id -1 cannot be moved; all others swipe left or right without dragging
        return ((adapter instanceof HistoryAdapter) && adapterPosition >= 0 && adapterPosition < ((HistoryAdapter) adapter).entries.size() && ((TestsHistory) ((HistoryAdapter) adapter).entries.get(adapterPosition)).id == -1) ? 0 : 3084;
    }

    public final void f(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        h_2.e(canvas, "c");
        h_2.e(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // Lift only when no elevation is stored under this tag yet, so repeated draws in one
        // gesture don't keep raising it.
        if (isCurrentlyActive && view.getTag(2131362315) == null) {
            // Lift the active item above all siblings and remember its previous elevation
            WeakHashMap weakHashMap = N.a;
            Float previousElevation = E_2.e(view);
            int childCount = recyclerView.getChildCount();
            float dimension = 0.0f;
            // Siblings at elevations 2 and 4 leave 4 here, so the dragged view gets 5.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap childWeakHashMap = N.a;
                    float elevation = E_2.e(childAt);
                    if (elevation > dimension) {
                        dimension = elevation;
                    }
                }
            }
            E_2.k(view, 1.0f + dimension);
            // The old elevation is kept under the tag so it can be restored later.
            view.setTag(2131362315, previousElevation);
        }
        // Translation applies on every draw, not only while active, so the view follows settle
        // animations too.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        if (isCurrentlyActive) {
            HistoryFragment historyFragment = this.fragment;
            RecyclerView.Adapter adapter = ((RecyclerView) historyFragment.getBinding().recyclerView).getAdapter();
            int adapterPosition = viewHolder.getAdapterPosition();
            // Rows with id -1 get no swipe background or icon.
            if ((adapter instanceof HistoryAdapter) && adapterPosition >= 0 && adapterPosition < ((HistoryAdapter) adapter).entries.size() && ((TestsHistory) ((HistoryAdapter) adapter).entries.get(adapterPosition)).id != -1) {
                Drawable icon = e_2.getDrawable(historyFragment.requireContext(), 2131231187);
                Drawable background = e_2.getDrawable(historyFragment.requireContext(), 2131231076);
                View itemView = viewHolder.itemView;
                h_2.d(itemView, "itemView");
                h_2.b(icon);
                // Vertical gap reused as horizontal inset: row 100 tall, icon 24 gives 38 from the
                // top and from the edge.
                int height = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconTop = ((itemView.getHeight() - icon.getIntrinsicHeight()) / 2) + itemView.getTop();
                int intrinsicHeight = iconTop + icon.getIntrinsicHeight();
                // Left swipe: icon at the right edge; background extends 10 px past the revealed
                // gap, under the row.
                if (dX < 0.0f) {
                    icon.setBounds(itemView.getRight() - height - icon.getIntrinsicWidth(), iconTop, itemView.getRight() - height, intrinsicHeight);
                    h_2.b(background);
                    background.setBounds((itemView.getRight() + ((int) dX)) - 10, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else if (dX > 0.0f) {
                    icon.setBounds(itemView.getLeft() + height, iconTop, icon.getIntrinsicWidth() + itemView.getLeft() + height, intrinsicHeight);
                    h_2.b(background);
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 10, itemView.getBottom());
                } else {
                    h_2.b(background);
                    background.setBounds(0, 0, 0, 0);
                }
                // Background first so the icon stays on top.
                background.draw(canvas);
                icon.draw(canvas);
            }
        }
    }
}
