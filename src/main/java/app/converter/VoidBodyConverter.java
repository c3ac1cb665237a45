/*
 * Converts a response body whose content is not needed, closing it and always returning null.
 */
package app.converter;

import java.io.IOException;

import app.settings.SettingsStore;

import okhttp3.ResponseBody;

public final class VoidBodyConverter implements BodyConverter<ResponseBody, Void> {
    @Override
    public Void convert(ResponseBody responseBody) throws IOException {
        // A null body needs no closing; null is returned straight away.
        if (responseBody != null) {
            // The body is closed inside a use-style block and once more afterwards
            try {
                responseBody.close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    SettingsStore.closeFinally(responseBody, e);
                }
            }
            responseBody.close();
        }
        // Callers get null whatever the body held.
        return null;
    }
}
