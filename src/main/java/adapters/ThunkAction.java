/*
 * Packs several deferred actions into one Kotlin Function0: kind picks the action, and receiver
 * and argument carry its inputs. Kind 0 grants a one-hour unlock for the speed time calculator,
 * hides a card badge and refreshes that home menu item. Kind 1 starts a subscription purchase, and
 * kind 2 builds an enum serial descriptor. Any other kind builds a map from alternative JSON names
 * to element indices. The actions share no state beyond the three fields set at construction.
 */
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

import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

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
        // Kind 0: receiver must be a HomeMenuAdapter and argument a CardViewHolder.
        if (i == 0) {
            HomeMenuAdapter homeMenuAdapter = (HomeMenuAdapter) this.receiver;
            Context context = homeMenuAdapter.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Calendar calendar = Calendar.getInstance();
            // Field 11 is Calendar.HOUR_OF_DAY, so the stored unlock time is one hour from now,
            // saved as epoch milliseconds.
            calendar.add(11, 1);
            Date time = calendar.getTime();
            // Mode 0 is Context.MODE_PRIVATE, and apply writes the preference asynchronously.
            SharedPreferences.Editor edit = context.getSharedPreferences("AppAdRewardPref", 0).edit();
            edit.putLong("speedCalculatorUnlockTime", time.getTime());
            edit.apply();
            ((LinearLayout) ((CardViewHolder) this.argument).binding.badgeLayout).setVisibility(8);
            homeMenuAdapter.notifyItemChanged(AppToolType.getEntries().indexOf(AppToolType.SPEED_TIME_CALCULATOR));
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Kind 1: receiver is the SubscriptionActivity and argument the list handed to its
            // purchase flow.
            SubscriptionActivity.launchPurchaseFlow((SubscriptionActivity) this.receiver, (List) this.argument);
            return Unit.INSTANCE;
        } else if (i != 2) {
            // Any kind other than 0, 1 and 2: receiver is a SerialDescriptor and argument the Json
            // instance. The map links each alternative name to its element index.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Json resolutionContext = (Json) this.argument;
            JsonConfiguration resolutionSettings = resolutionContext.getConfiguration();
            SerialDescriptor descriptor = (SerialDescriptor) this.receiver;
            JsonNamesMapKt.namingStrategy(descriptor, resolutionContext);
            int count = descriptor.getElementsCount();
            for (int index = 0; index < count; index++) {
                Iterable annotations = descriptor.getElementAnnotations(index);
                ArrayList arrayList = new ArrayList();
                for (Object obj : annotations) {
                    if (obj instanceof JsonNames) {
                        arrayList.add(obj);
                    }
                }
                // An element contributes only if it carries exactly one JsonNames annotation;
                // elements with none or several are skipped.
                JsonNames nameSuggestion = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                if (nameSuggestion != null) {
                    String[] names = nameSuggestion.names();
                    if (names != null) {
                        for (String name : names) {
                            String entity;
                            if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                entity = "enum value";
                            } else {
                                entity = "property";
                            }
                            // Each alternative name may belong to only one element, and a repeat
                            // throws JsonException naming both elements. Example: if elements 0
                            // and 2 both list "id", adding it for element 2 throws and cites
                            // element 0. A name repeated within one element's own list throws too.
                            if (linkedHashMap.containsKey(name)) {
                                String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index) + " is already one of the names for " + entity + " " + descriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + descriptor;
                                Intrinsics.checkNotNullParameter(message, "message");
                                throw new JsonException(message);
                            }
                            linkedHashMap.put(name, Integer.valueOf(index));
                        }
                    }
                }
            }
            // An empty result returns the shared empty map instead of this one.
            return linkedHashMap.isEmpty() ? MapsKt.emptyMap() : linkedHashMap;
        } else {
            // Kind 2: receiver is the array of enum constants and argument the serial name. Each
            // constant's name() is added in array order as a non-optional element.
            Enum[] values = (Enum[]) this.receiver;
            int length = values.length;
            String serialName = (String) this.argument;
            PluginGeneratedSerialDescriptor enumBuilderImpl = new EnumDescriptor(serialName, length);
            for (Enum entry : values) {
                enumBuilderImpl.addElement(entry.name(), false);
            }
            return enumBuilderImpl;
        }
    }
}
