/*
 * ContextWrapper that adds nothing and delegates each Context call to the wrapped context.
 */
package app.speedtest.helpers;

import android.content.Context;
import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {
    public WrappedContext(Context context) {
        super(context);
    }
}
