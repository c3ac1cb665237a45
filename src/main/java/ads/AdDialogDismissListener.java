/*
 * Clears HomeMenuAdapter.initialized whenever the rewarded-ad dialog is dismissed, undoing the
 * flag AdDialogShowListener sets on show.
 */
package ads;

import adapters.HomeMenuAdapter;

import android.content.DialogInterface;

public final class AdDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HomeMenuAdapter.initialized = false;
    }
}
