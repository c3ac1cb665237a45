package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import tools.AppToolType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

import v4.c0_2;

/**
 * A Function0 bundling several deferred actions. kind picks the branch, and receiver and argument
 * must have the types that branch casts them to.
 */
public final class ThunkAction implements Function0 {
    // selects which of the bundled actions invoke() runs
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ThunkAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            HomeMenuAdapter homeMenuAdapter = (HomeMenuAdapter) this.receiver;
            Context context = homeMenuAdapter.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Calendar calendar = Calendar.getInstance();
            // Calendar field 11 is HOUR_OF_DAY. Adding 1 rolls over midnight correctly, so 23:30
            // becomes 00:30 the next day, stored as epoch milliseconds.
            calendar.add(11, 1);
            Date time = calendar.getTime();
            SharedPreferences.Editor edit = context.getSharedPreferences("AppAdRewardPref", 0).edit();
            edit.putLong("speedCalculatorUnlockTime", time.getTime());
            // apply() writes asynchronously. The overlay is hidden at once, without waiting for
            // the write.
            edit.apply();
            ((LinearLayout) ((CardViewHolder) this.argument).binding.lockOverlay).setVisibility(8);
            // The row is found by the position of SPEED_TIME_CALCULATOR in AppToolType.entries,
            // which assumes the adapter's rows follow that enum's order.
            homeMenuAdapter.notifyItemChanged(AppToolType.entries.indexOf(AppToolType.SPEED_TIME_CALCULATOR));
            return Unit.INSTANCE;
        } else if (i == 1) {
            SubscriptionActivity.launchPurchaseFlow((SubscriptionActivity) this.receiver, (List) this.argument);
            return Unit.INSTANCE;
        } else if (i != 2) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            w4.c_2 resolutionContext = (w4.c_2) this.argument;
            w4.j_2 resolutionSettings = resolutionContext.a;
            t4.g_2 descriptor = (t4.g_2) this.receiver;
            x4.m_2.l(descriptor, resolutionContext);
            int count = descriptor.g();
            for (int index = 0; index < count; index++) {
                Iterable annotations = descriptor.j(index);
                ArrayList arrayList = new ArrayList();
                for (Object obj : annotations) {
                    if (obj instanceof w4.u_2) {
                        arrayList.add(obj);
                    }
                }
                // The annotation is used only when exactly one of that type is present. With zero
                // or several, the element gets no extra names.
                w4.u_2 nameSuggestion = (w4.u_2) (arrayList.size() == 1 ? arrayList.get(0) : null);
                if (nameSuggestion != null) {
                    String[] names = nameSuggestion.names();
                    if (names != null) {
                        for (String name : names) {
                            String entity;
                            if (Intrinsics.areEqual(descriptor.e(), t4.i.h)) {
                                entity = "enum value";
                            } else {
                                entity = "property";
                            }
                            // A repeated name throws, whether it repeats across two elements or
                            // within one. The message names both indices.
                            if (linkedHashMap.containsKey(name)) {
                                String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.h(index) + " is already one of the names for " + entity + " " + descriptor.h(((Number) J3.x_2.B0(linkedHashMap, name)).intValue()) + " in " + descriptor;
                                Intrinsics.checkNotNullParameter(message, "message");
                                throw new r4.j_2(message);
                            }
                            linkedHashMap.put(name, Integer.valueOf(index));
                        }
                    }
                }
            }
            // An empty result returns J3.s_2.a instead of the empty map.
            return linkedHashMap.isEmpty() ? J3.s_2.a : linkedHashMap;
        } else {
            // Kind 2 adds one entry per enum constant, in declaration order, named by Enum.name().
            v4.y_2 enumSource = (v4.y_2) this.receiver;
            enumSource.getClass();
            Enum[] values = enumSource.a;
            int length = values.length;
            String serialName = (String) this.argument;
            c0_2 enumBuilderImpl = new v4.x_2(serialName, length);
            for (Enum entry : values) {
                enumBuilderImpl.m(entry.name(), false);
            }
            return enumBuilderImpl;
        }
    }
}
