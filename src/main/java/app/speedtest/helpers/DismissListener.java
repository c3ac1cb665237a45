/*
 * On dialog dismissal, either saves share-result customisation settings (mode 0) or removes a
 * pending Runnable from a Handler (any other mode).
 */
package app.speedtest.helpers;

import android.content.DialogInterface;
import android.os.Handler;

import kotlin.jvm.internal.Ref;

import app.model.ShareResultCustomisation;
import providers.ProviderHolder;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int mode;

    /**
     * Untyped fields whose expected types depend on mode. Mode 0 needs a ProviderHolder and a
     * ShareResultCustomisation; any other mode needs an ObjectRef holding a Handler, plus a
     * Runnable. A mismatch throws ClassCastException only when the dialog is dismissed.
     */
    public final Object target;
    public final Object payload;

    public DismissListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                ((ProviderHolder) target).save((ShareResultCustomisation) payload);
                break;
            }
            default: {
                ((Handler) ((Ref.ObjectRef) target).element).removeCallbacks((Runnable) payload);
                break;
            }
        }
    }
}
