// Stand-in for Google Play services Tasks API: callback interface.
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
