/*
 * Recreates MyCircleProgressBar.SavedState objects from a Parcel when state is restored, and
 * supplies typed arrays of them.
 */
package net.wellania.wifi.speedtest.views;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for SavedState to reconstruct it from a Parcel.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        Intrinsics.checkNotNullParameter(p, "p");
        MyCircleProgressBar.SavedState savedState = new MyCircleProgressBar.SavedState((Parcel) p);
        // Read after the SavedState constructor has consumed its part, so iconRes must be the next
        // int in the parcel.
        savedState.iconRes = p.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MyCircleProgressBar.SavedState[size];
    }
}
