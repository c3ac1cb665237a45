package app.speedtest.helpers;

import android.content.DialogInterface;
import android.os.Handler;

import com.vungle.ads.internal.load.c_2;

import X3.p_2;
import app.model.ShareResultCustomisation;
import storage.ProviderHolder;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int mode;

    public final Object target;
    public final Object payload;

    public DismissListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Mode 0 expects a ProviderHolder target and saves the ShareResultCustomisation payload on
        // dismiss. Any other mode expects target.a to hold a Handler and removes pending posts of
        // payload from it.
        switch (this.mode) {
            case 0: {
                ((ProviderHolder) target).save((ShareResultCustomisation) payload);
                break;
            }
            default: {
                ((Handler) ((p_2) target).a).removeCallbacks((c_2) payload);
                break;
            }
        }
    }
}
