/*
 * Handles every click on the ping host selection screen, with the action code fixed at
 * construction choosing the behavior: 0 closes the screen, 1 pings the host typed into the
 * binding's text field, 2 pings the host of the activity's current server, and any other code
 * opens the server list. Both ping paths start PingTestActivity with the host under the same
 * "hostName" extra.
 */
package app.base;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import databinding.ActivityPingHostSelectionBinding;
import app.speedtest.model.MyServer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.wellania.wifi.speedtest.PingHostSelectionActivity;
import net.wellania.wifi.speedtest.PingTestActivity;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.ServerListActivity;

public final class PingHostClickListener implements View.OnClickListener {
    public final int action;
    public final PingHostSelectionActivity activity;

    public PingHostClickListener(PingHostSelectionActivity pingHostSelectionActivity, int i10) {
        this.action = i10;
        this.activity = pingHostSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        PingHostSelectionActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                ActivityPingHostSelectionBinding shapeAppearanceBuilder = activity.binding;
                // The binding must be set before this button is clicked; otherwise an
                // uninitialized-property exception is thrown.
                if (shapeAppearanceBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = ((EditText) shapeAppearanceBuilder.topLeftCorner).getText().toString();
                // Only an empty string is rejected: the field gets an error and no ping starts,
                // while text such as a single space passes through unchanged.
                if (string.length() == 0) {
                    ActivityPingHostSelectionBinding shapeAppearanceBuilder2 = activity.binding;
                    if (shapeAppearanceBuilder2 != null) {
                        String string2 = activity.getResources().getString(R.string.str_invalid_hostname);
                        ((EditText) shapeAppearanceBuilder2.topLeftCorner).setError(string2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intent intent = new Intent(activity, PingTestActivity.class);
                intent.putExtra("hostName", string);
                activity.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent(activity, PingTestActivity.class);
                MyServer myServer = activity.currentHost;
                // A missing server or host leaves the host name empty rather than skipping the
                // launch.
                String str = "";
                if (myServer != null) {
                    String host = myServer.host;
                    if (host != null) {
                        // Removes every ':8080', so 'myhost:8080' becomes 'myhost'; any other port
                        // is left in place.
                        str = StringsKt.replace(host, ":8080", "", false);
                    }
                }
                intent2.putExtra("hostName", str);
                activity.startActivity(intent2);
                return;
            default:
                activity.startActivity(new Intent(activity, ServerListActivity.class));
                return;
        }
    }
}
