/*
 * Settings block that JsonBodyConverter passes to AppUtils.createJson. It sets three fields of the
 * w4.h_2 builder to true and one to false.
 */
package app.converter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigBlock extends Lambda implements Function1 {
    public static final JsonConfigBlock INSTANCE = new JsonConfigBlock();

    public JsonConfigBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 entry point casts its argument and returns Unit.
        invoke((w4.h_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(w4.h_2 Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.a = true;
        Json.b = false;
        Json.h = true;
    }
}
