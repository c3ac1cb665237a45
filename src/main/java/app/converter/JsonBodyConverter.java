/*
 * Converts an HTTP response body by reading it fully as text and passing that text to the shared
 * json object's a method, with the value SettingsStore.serializerFor gives for kType. The body is
 * closed through SettingsStore.closeFinally on both success and failure.
 */
package app.converter;

import java.io.IOException;

import app.settings.SettingsStore;

import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KType;

import okhttp3.ResponseBody;

public final class JsonBodyConverter implements BodyConverter<ResponseBody, Object> {
    public static final Companion Companion = new Companion(null);

    /**
     * Built once for the class through AppUtils.createJson with JsonConfigBlock, and shared by
     * every converter instance.
     */
    private static final w4.c_2 json = AppUtils.createJson(JsonConfigBlock.INSTANCE);

    /**
     * The target type, fixed per converter, from which the serializer is looked up on each call.
     */
    private final KType kType;

    public JsonBodyConverter(KType kType) {
        Intrinsics.checkNotNullParameter(kType, "kType");
        this.kType = kType;
    }

    @Override
    public Object convert(ResponseBody responseBody) throws IOException {
        Object result = null;
        // A null body skips decoding, and the method returns null.
        if (responseBody != null) {
            try {
                // string() reads the whole body, so it can only be consumed once.
                String body = responseBody.string();
                if (body != null) {
                    result = json.a(body, SettingsStore.serializerFor(w4.c_2.d.b, this.kType));
                }
            } catch (Throwable e) {
                try {
                    // Rethrown after closeFinally has closed the body with the failure attached,
                    // so the close after the catch block is not reached.
                    throw e;
                } finally {
                    SettingsStore.closeFinally(responseBody, e);
                }
            }
        }
        SettingsStore.closeFinally(responseBody, null);
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
