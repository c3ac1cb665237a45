/*
 * Handles Handler messages of type 0 carrying a CallRecord by cancelling that record in the
 * client, but only while it is still the client's third or fourth record.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Message;

import session.SessionLifecycleClient;

public final class AdAdapter implements Handler.Callback {

    public final SessionLifecycleClient client;

    public AdAdapter(SessionLifecycleClient client) {
        this.client = client;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            SessionLifecycleClient client = this.client;

            CallRecord callRecord = (CallRecord) msg.obj;

            // The check and the cancel both run under client.first, so the record cannot be
            // swapped between the comparison and cancelRecord. A stale message for a replaced
            // record does nothing.
            synchronized (client.first) {

                if ((client.third == callRecord) || (client.fourth == callRecord)) {
                    client.cancelRecord(callRecord, 2);
                }
            }
            return true;
        }
        // Returning false lets the Handler pass any other message type on to its own
        // handleMessage.
        return false;
    }
}
