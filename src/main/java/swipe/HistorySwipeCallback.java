/*
 * Drives swipe-to-delete on the history list. getMovementFlags decides which rows may move,
 * onChildDraw slides the row and paints a background and icon behind it, and onSwiped removes the
 * row and offers an undo snackbar. Each method reads the adapter from the fragment's binding
 * rather than from its arguments, and each checks that the position lies inside entries. The
 * removed row, its index and a shared undo flag go to InsertClickListener, and the snackbar's
 * dismiss callback reads that flag to decide whether the database row is deleted.
 */
package swipe;

import adapters.HistoryAdapter;

import app.speedtest.model.TestsHistory;

import app.ui3.HistoryFragment;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.db.HistoryQuery;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.room.util.DBUtil;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.databases.AppDatabase;

public final class HistorySwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Source of the list binding, the context and updateEmptyState.
     */
    public final HistoryFragment fragment;

    public final String tag;

    public HistorySwipeCallback(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
        this.tag = HistorySwipeCallback.class.getSimpleName();
    }

    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RecyclerView.Adapter adapter = ((RecyclerView) this.fragment.getBinding().recordsList).getAdapter();
        // This can be -1 while the adapter is changing; the range check then fails, so such a row
        // gets the movable flags and onSwiped later ignores it.
        int adapterPosition = viewHolder.getAdapterPosition();
        // Entries with id -1 cannot be moved; all others swipe left or right without dragging
        return ((adapter instanceof HistoryAdapter) && adapterPosition >= 0 && adapterPosition < ((HistoryAdapter) adapter).entries.size() && ((TestsHistory) ((HistoryAdapter) adapter).entries.get(adapterPosition)).id == -1) ? 0 : 3084;
    }

    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // The tag holds the elevation from before the lift, and while it is non-null the sibling
        // scan and lift are skipped.
        if (isCurrentlyActive && view.getTag(2131362315) == null) {
            // Lift the active item above all siblings and remember its previous elevation
            Float previousElevation = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float dimension = 0.0f;
            // Example: siblings at elevations 0, 2 and 4 give 4, so the item is set to 5; the item
            // itself is skipped so that its own earlier lift is not counted.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    float elevation = ViewCompat.getElevation(childAt);
                    if (elevation > dimension) {
                        dimension = elevation;
                    }
                }
            }
            ViewCompat.setElevation(view, 1.0f + dimension);
            view.setTag(2131362315, previousElevation);
        }
        // Translation is applied on every frame, active or not, so the row follows the settle-back
        // and swipe-out animations; only the background and icon are limited to active frames.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        if (isCurrentlyActive) {
            HistoryFragment historyFragment = this.fragment;
            RecyclerView.Adapter adapter = ((RecyclerView) historyFragment.getBinding().recordsList).getAdapter();
            int adapterPosition = viewHolder.getAdapterPosition();
            // Uses the same id -1 test as getMovementFlags, so locked rows never show the delete
            // art.
            if ((adapter instanceof HistoryAdapter) && adapterPosition >= 0 && adapterPosition < ((HistoryAdapter) adapter).entries.size() && ((TestsHistory) ((HistoryAdapter) adapter).entries.get(adapterPosition)).id != -1) {
                Drawable icon = ContextCompat.getDrawable(historyFragment.requireContext(), 2131231187);
                Drawable background = ContextCompat.getDrawable(historyFragment.requireContext(), 2131231076);
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Intrinsics.checkNotNull(icon);
                // This value centres the icon vertically and also serves as the horizontal gap
                // from the row edge. Example: a 120 px row with a 48 px icon gives 36, so the icon
                // spans 36 to 84 px below the row top.
                int height = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconTop = ((itemView.getHeight() - icon.getIntrinsicHeight()) / 2) + itemView.getTop();
                int intrinsicHeight = iconTop + icon.getIntrinsicHeight();
                // On a left swipe the background runs from 10 px left of the row's translated
                // right edge to its original right edge. Example: right 1080 and dX -200 give 870
                // to 1080.
                if (dX < 0.0f) {
                    icon.setBounds(itemView.getRight() - height - icon.getIntrinsicWidth(), iconTop, itemView.getRight() - height, intrinsicHeight);
                    Intrinsics.checkNotNull(background);
                    background.setBounds((itemView.getRight() + ((int) dX)) - 10, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else if (dX > 0.0f) {
                    icon.setBounds(itemView.getLeft() + height, iconTop, icon.getIntrinsicWidth() + itemView.getLeft() + height, intrinsicHeight);
                    Intrinsics.checkNotNull(background);
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 10, itemView.getBottom());
                } else {
                    Intrinsics.checkNotNull(background);
                    background.setBounds(0, 0, 0, 0);
                }
                // The background is drawn first so that the icon sits on top.
                background.draw(canvas);
                icon.draw(canvas);
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The flags never allow dragging, so no reorder is ever accepted.
        return false;
    }

    /**
     * Takes the row out of the list at once and offers an undo. The row is deleted from tblHistory
     * only when the snackbar goes away without the undo having been used.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Unlike the other methods, this casts without a type check; a null adapter or an
        // out-of-range position ends the method with no change.
        HistoryAdapter adapter = (HistoryAdapter) ((RecyclerView) this.fragment.getBinding().recordsList).getAdapter();
        int position = viewHolder.getAdapterPosition();
        if (adapter == null || position < 0 || position >= adapter.entries.size()) {
            return;
        }
        // The row is removed before the snackbar is shown, so the list and empty state update at
        // once while the database row remains until dismissal.
        TestsHistory item = (TestsHistory) adapter.entries.remove(position);
        adapter.notifyItemRemoved(position);
        this.fragment.updateEmptyState(adapter.entries);
        // Shared with InsertClickListener, which sets it when undo is tapped.
        Ref.BooleanRef undone = new Ref.BooleanRef();
        // Taken while the fragment is attached, because requireContext could throw by the time the
        // snackbar is dismissed.
        AppDatabase database = AppDatabase.lock.getDatabase(this.fragment.requireContext());
        Snackbar snackbar = Snackbar.make((LinearLayout) this.fragment.getBinding().root, R.string.history_deleted, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.undo, new InsertClickListener(undone, adapter, position, item, this.fragment));
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Tapping undo also dismisses the snackbar, but undone is true by then, so only
                // the other dismissals lead to the delete.
                if (!undone.element) {
                    // performBlocking runs synchronously on the thread that dispatches the
                    // dismissal, keyed by the removed item's id.
                    DBUtil.performBlocking(database, false, true, new HistoryQuery(item.id, 1));
                }
            }
        });
        snackbar.show();
    }
}
