package app.snackbar;

import android.os.Handler;
import android.os.Message;

/**
 * Handles message 0 for a CallRecord; every other code is left unhandled.
 */
public final class AdAdapter implements Handler.Callback {

    public final e1.i client;

    public AdAdapter(e1.i client) {
        this.client = client;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            e1.i client = this.client;

            CallRecord callRecord = (CallRecord) msg.obj;

            // The record is acted on only if it still matches one of the client's two records,
            // checked under the client's lock.
            synchronized (client.a) {

                if ((client.c == callRecord) || (client.d == callRecord)) {
                    client.b(callRecord, 2);
                }
            }
            return true;
        }
        return false;
    }
}
