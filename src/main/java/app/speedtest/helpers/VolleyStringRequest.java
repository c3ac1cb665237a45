/*
 * Volley StringRequest with no added behaviour; the constructor passes the method, URL and both
 * listeners straight to StringRequest.
 */
package app.speedtest.helpers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class VolleyStringRequest extends StringRequest {
    public VolleyStringRequest(int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
    }
}
