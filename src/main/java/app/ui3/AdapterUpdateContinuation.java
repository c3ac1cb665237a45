/*
 * Coroutine body that pushes a fragment's loaded history into its list adapter on whatever thread
 * it runs on. It switches between the content and retry layouts depending on whether the history
 * is non-empty. It then splices blank placeholder rows into the history at each ad slot's
 * location, hands that same list to the adapter and asks it to rebind every position. It never
 * suspends, so one call to invoke runs it to completion.
 */
package app.ui3;

import adapters.DataUsageAdapter;

import android.widget.LinearLayout;


import app.speedtest.model.DataUsage;
import app.model.MyAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class AdapterUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedResultFragment fragment;
    public AdapterUpdateContinuation(SpeedResultFragment speedResultFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = speedResultFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AdapterUpdateContinuation(this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 =CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedResultFragment speedResultFragment = this.fragment;
        // Visibility is decided before placeholders are added, so only real rows count here; 0 is
        // VISIBLE and 8 is GONE.
        if (speedResultFragment.history.size() > 0) {
            ((LinearLayout)speedResultFragment.getBinding().wholeLayout).setVisibility(0);
            ((LinearLayout)speedResultFragment.getBinding().retryLayout).setVisibility(8);
        } else {
            ((LinearLayout)speedResultFragment.getBinding().wholeLayout).setVisibility(8);
            ((LinearLayout)speedResultFragment.getBinding().retryLayout).setVisibility(0);
        }

        // Insert empty placeholder rows at the ad slot positions
        ArrayList speedResults = speedResultFragment.speedResults;
        int size = speedResults.size();
        for (int i = 0; i < size; i++) {
            MyAds next = (MyAds) speedResults.get(i);
            // Slots are checked in list order against the growing list. With 3 rows and slots at 1
            // and 3, the first insert makes 4 rows, so location 3 is still below the size and also
            // gets a row; a location equal to the current size is skipped.
            if (speedResultFragment.history.size() > next.location) {
                speedResultFragment.history.add(next.location, new DataUsage(null, 0L, 0L, 0L, 0L, 62));
            }
        }
        DataUsageAdapter adapter = speedResultFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List newList = speedResultFragment.history;
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The adapter now holds a reference to the fragment's own list, and the change notice
        // covers positions 0 through size minus 1.
        adapter.items = newList;
        adapter.notifyItemRangeChanged(0, newList.size());
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdapterUpdateContinuation) create((Object) (CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
