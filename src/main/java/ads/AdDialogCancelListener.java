/*
 * Clears HomeMenuAdapter.initialized when the rewarded-ad dialog is cancelled, undoing the flag
 * AdDialogShowListener sets on show.
 */
package ads;

import adapters.HomeMenuAdapter;

import android.content.DialogInterface;

public final class AdDialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        HomeMenuAdapter.initialized = false;
    }
}
