/*
 * Handles the callback fired when a consent form is dismissed by writing the received FormError to
 * the log under the TestingUMP tag.
 */
package app.ui2;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        Log.i("TestingUMP", "Form error received: " + formError);
    }
}
