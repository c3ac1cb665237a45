/*
 * A single Function1 that serves many unrelated callbacks. branch picks the code path, and payload
 * is the object that path casts and works on, such as a Context, fragment, activity, serializer or
 * descriptor. Branch 0, made by the two-argument constructor called from AdsLocationManager, turns
 * a reverse-geocoded Address into an ad network choice. The other branches update history,
 * speed-test, server-list and theme screens, or build kotlinx.serialization descriptors and type
 * strings. Each payload must match the type its branch casts to, or invoke throws
 * ClassCastException. Any branch without its own case, such as 11 to 14, runs the default
 * ThemeSelectionActivity code.
 */
package ads;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.ui3.HistoryFragment;

import app.home.HomeFragment;
import app.home.SpeedTestingFragment;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import android.content.Context;
import android.location.Address;
import android.util.Log;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.wellania.wifi.speedtest.ServerListActivity;
import net.wellania.wifi.speedtest.SpeedCalculatorActivity;
import net.wellania.wifi.speedtest.ThemeSelectionActivity;

import app.databinding.PreviewBinding;
import app.databinding.SpeedCalculatorBinding;
import app.databinding.SpeedResultBinding;
import app.databinding.SuperGaugeBinding;

import app.model.MyAds;

import app.speedtest.model.BasicDetails;
import app.speedtest.model.TestsHistory;

import adapters.HistoryAdapter;

import settings.SettingsStore;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One-argument callback whose {@code branch} selects which caller's result it handles.
 */
public final class AdsResultHandler implements Function1 {
    /**
     * Fixed at construction; selects the switch case in invoke.
     */
    public final int branch;
    public final Object payload;

    /**
     * Builds the branch 0 handler, storing the context that AdsLocationManager.updateLocation
     * needs.
     */
    public AdsResultHandler(AdsLocationManager locationManager, Context context) {
        this.branch = 0;
        this.payload = context;
    }

    /**
     * The payload's type must match what the chosen branch casts it to.
     */
    public AdsResultHandler(Object payload, int branch) {
        this.branch = branch;
        this.payload = payload;
    }
    @Override
    public final Object invoke(Object obj) {
        TypeReference reference = null;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Empty-string default that branch 3 and the default branch show when no provider name
        // arrives.
        String geoCountryCode = "";
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0: {
                // obj is null when no address was found; that case goes to the else path.
                Address address = (Address) obj;
                // An address without a country code, such as one at sea, counts as no address.
                if (address != null && address.getCountryCode() == null) {
                    address = null;
                }
                Context context = (Context) payload;
                if (address != null) {
                    String countryName   = address.getCountryName();
                    String countryCode  = address.getCountryCode();
                    Log.i("TestingAdsHandler", "checkForLocationAndSetupAds: Country -> " + countryName + "  - " + countryCode);
    
                    // Locale.ROOT keeps lowercasing independent of the device language, so "RU"
                    // always becomes "ru". Example: "RU" leads to updateLocation(context, true,
                    // false), that is, a Russian user.
                    KotlinIntrinsics.checkNotNull(countryCode);
                    Locale locale= Locale.ROOT;
                    String countryCodeLower  = countryCode.toLowerCase(locale);
                    KotlinIntrinsics.checkValueNotNull(countryCodeLower, "toLowerCase(...)");
                    if (countryCodeLower.equals("ru")) {
                        AdsLocationManager.updateLocation(context, true, false);
                    } else {
                        // Example: "UA" lowercases to "ua", is in this list, and leads to
                        // updateLocation(context, false, true). "DE" matches nothing and leads to
                        // (false, false).
                        List<String> sensitiveRegions = CollectionsKt.listOf(new String[]{"by", "ir", "kp", "cu", "sy", "ua"});
                        String data = countryCode.toLowerCase(locale);
                        KotlinIntrinsics.checkValueNotNull(data, "toLowerCase(...)");
                        if (sensitiveRegions.contains(data)) {
                            AdsLocationManager.updateLocation(context, false, true);
                        } else {
                            AdsLocationManager.updateLocation(context, false, false);
                        }
                    }
                } else {
                    // With no usable address, the user counts as neither Russian nor restricted.
                    AdsLocationManager.updateLocation(context, false, false);
                    Log.i("TestingAdsHandler", "checkForLocationAndSetupAds: Country -> null");
                }
                return unit;
            }
            case 1:
                // Formats one element for the collection's text. An element that is the collection
                // itself prints as "(this Collection)" instead of recursing into the collection's
                // own toString.
                return obj == ((AbstractCollection) payload) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                List entries = (List) obj;
                KotlinIntrinsics.checkNotNull(entries);
                HistoryFragment fragment = (HistoryFragment) payload;
                // The empty state is judged from the history entries before any ad placeholders
                // are added.
                fragment.updateEmptyState(entries);
                ArrayList adsList = fragment.items;
                int size = adsList.size();
                int i = 0;
                // For each ad in fragment.items, a placeholder TestsHistory is inserted at the
                // ad's location index when that index is below the current size. Each insert grows
                // the list, so later checks see the new size. Example: with 5 entries and ads at 2
                // then 6, a placeholder goes to index 2 (size becomes 6); 6 is then not below 6,
                // so no second placeholder is added.
                while (i < size) {
                    Object next = adsList.get(i);
                    i++;
                    MyAds myAds = (MyAds) next;
                    int size2 = entries.size();
                    int viewOrder = myAds.location;
                    if (size2 > viewOrder) {
                        entries.add(viewOrder, new TestsHistory(0L, false, false, "", "", "", 0.0, 0.0, 0.0, false, -528482314));
                    }
                }
                HistoryAdapter historyAdapter = fragment.historyAdapter;
                if (historyAdapter == null) {
                    // An unset historyAdapter throws instead of the update being skipped.
                    KotlinIntrinsics.throwUninitialized("historyAdapter");
                    throw null;
                }
                // The adapter takes the same list object, placeholders included, and redraws
                // everything.
                historyAdapter.entries = entries;
                historyAdapter.notifyDataSetChanged();
                return unit;
            case 3: {
                BasicDetails basicDetails = (BasicDetails) obj;
                if (basicDetails != null) {
                    String geoCountryCode2 = basicDetails.providerName;
                    if (geoCountryCode2 != null) {
                        geoCountryCode = geoCountryCode2;
                    }
                }
                // Example: a null BasicDetails or a null providerName keeps the text empty, so the
                // gauge animation is VISIBLE (0). Any name hides the animation with INVISIBLE (4),
                // which keeps its space, and the name goes into jitterText.
                if (geoCountryCode.length() == 0) {
                    ((LottieAnimationView) ((HomeFragment) payload).getBinding().gaugeView).setVisibility(0);
                } else {
                    ((LottieAnimationView) ((HomeFragment) payload).getBinding().gaugeView).setVisibility(4);
                }
                ((TextView) ((HomeFragment) payload).getBinding().jitterText).setText(geoCountryCode);
                return unit;
            }
            case 4: {
                BasicDetails basicDetails2 = (BasicDetails) obj;
                SpeedTestingFragment fragment2 = (SpeedTestingFragment) payload;
                // The provider name and connection IP are stored on the fragment's test history
                // first, each as "" when missing. The labels are then filled from that history.
                TestsHistory testHistory = fragment2.getTestHistory();
                String externalIp = "";
                String providerName;
                if (basicDetails2 == null || (providerName = basicDetails2.providerName) == null) {
                    providerName = "";
                }
                testHistory.providerName = providerName;
                TestsHistory testHistory2 = fragment2.getTestHistory();
                if (basicDetails2 != null) {
                    String connectionIp = basicDetails2.connectionIP;
                    if (connectionIp != null) {
                        externalIp = connectionIp;
                    }
                }
                testHistory2.externalIP = externalIp;
                // topView shows the provider and captionText shows the external IP.
                TextView textView = (TextView) ((SuperGaugeBinding) fragment2.getBinding().navLayout).topView;
                String shownProvider = fragment2.getTestHistory().providerName;
                textView.setText(shownProvider);
                ((SuperGaugeBinding) fragment2.getBinding().navLayout).captionText.setText(fragment2.getTestHistory().externalIP);
                return unit;
            }
            case 5: {
                KTypeProjection event = (KTypeProjection) obj;
                // payload is only checked for null through getClass; the result depends on obj
                // alone.
                KotlinIntrinsics.checkParameterNotNull(event, "it");
                ((TypeReference) payload).getClass();
                KVariance projectionVariance = event.getVariance();
                // A null variance marks a star projection, rendered as "*".
                if (projectionVariance == null) {
                    return "*";
                }
                Object projectedType = event.getType();
                if (projectedType instanceof TypeReference) {
                    reference = (TypeReference) projectedType;
                }
                // A TypeReference supplies its own text. Any other type falls back to
                // String.valueOf, which gives "null" for a null type.
                String typeText = reference != null ? reference.toString() : null;
                if (typeText == null) {
                    typeText = String.valueOf(projectedType);
                }
                // Example: variance OUT with type text T gives "out T", IN gives "in T", and
                // INVARIANT gives T alone.
                switch (projectionVariance) {
                    case INVARIANT:
                        return typeText;
                    case IN:
                        return "in ".concat(typeText);
                    case OUT:
                        return "out ".concat(typeText);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 6:
                ClassSerialDescriptorBuilder contextBuilder = (ClassSerialDescriptorBuilder) obj;
                KotlinIntrinsics.checkParameterNotNull(contextBuilder, "$this$buildSerialDescriptor");
                ((ContextualSerializer) payload).getClass();
                // A contextual serializer's descriptor gets no elements, only an empty annotation
                // list.
                contextBuilder.setAnnotations(emptyList);
                return unit;
            case 7:
                ClassSerialDescriptorBuilder polymorphicBuilder = (ClassSerialDescriptorBuilder) obj;
                KotlinIntrinsics.checkParameterNotNull(polymorphicBuilder, "$this$buildSerialDescriptor");
                // A polymorphic value is described by two required elements: "type", a String, and
                // "value", a contextual descriptor named after the base class. Example: base class
                // Shape gives the name "kotlinx.serialization.Polymorphic<Shape>".
                polymorphicBuilder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), emptyList, false);
                polymorphicBuilder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) payload).getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE), emptyList, false);
                polymorphicBuilder.setAnnotations(emptyList);
                return unit;
            case 8:
                int intValue = ((Integer) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) payload;
                // Formats element i as "name: serialName". An index outside the elements throws.
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 9:
                ClassSerialDescriptorBuilder objectBuilder = (ClassSerialDescriptorBuilder) obj;
                KotlinIntrinsics.checkParameterNotNull(objectBuilder, "$this$buildSerialDescriptor");
                ((ObjectSerializer) payload).getClass();
                // An object has no elements, so only the empty annotation list is set.
                objectBuilder.setAnnotations(emptyList);
                return unit;
            case 10:
                int intValue2 = ((Integer) obj).intValue();
                SerialDescriptor pluginDescriptor = (SerialDescriptor) payload;
                // Uses the same "name: serialName" format as branch 8, with the same failure for
                // an index outside the elements.
                return pluginDescriptor.getElementName(intValue2) + ": " + pluginDescriptor.getElementDescriptor(intValue2).getSerialName();
            // The new list is stored before filterServers runs, so filtering works on the fresh
            // servers.
            case 15:
                ((ServerListActivity) payload).servers = (List) obj;
                ((ServerListActivity) payload).filterServers();
                return unit;
            case 16:
                // The result, even when null, is stored in adHelper. The result container is shown
                // (0, VISIBLE) when a record exists and removed (8, GONE) otherwise.
                TestsHistory testsHistory = (TestsHistory) obj;
                ((SpeedCalculatorActivity) payload).adHelper = testsHistory;
                if (testsHistory != null) {
                    SpeedCalculatorBinding binding = ((SpeedCalculatorActivity) payload).binding;
                    // A binding that is not yet set throws rather than the update being skipped.
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.resultContainer.setVisibility(0);
                } else {
                    SpeedCalculatorBinding binding2 = ((SpeedCalculatorActivity) payload).binding;
                    if (binding2 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.resultContainer.setVisibility(8);
                }
                return unit;
            default:
                BasicDetails basicDetails3 = (BasicDetails) obj;
                int defaultPreviewDp = ThemeSelectionActivity.DEFAULT_PREVIEW_DP;
                // A null BasicDetails keeps the empty default, and a present one with a null
                // providerName is set back to "". Example: null details give "" and a VISIBLE
                // loading animation in the first preview cell; a name "X" hides the animation as
                // INVISIBLE and shows "X".
                if (basicDetails3 != null && (geoCountryCode = basicDetails3.providerName) == null) {
                    geoCountryCode = "";
                }
                if (geoCountryCode.length() == 0) {
                    SpeedResultBinding binding3 = ((ThemeSelectionActivity) payload).binding;
                    if (binding3 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((LottieAnimationView) ((PreviewBinding) binding3.cellOne).loadingAnimation).setVisibility(0);
                } else {
                    SpeedResultBinding binding4 = ((ThemeSelectionActivity) payload).binding;
                    if (binding4 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((LottieAnimationView) ((PreviewBinding) binding4.cellOne).loadingAnimation).setVisibility(4);
                }
                // The name is set on providerText in every case, an empty one included.
                SpeedResultBinding binding5 = ((ThemeSelectionActivity) payload).binding;
                if (binding5 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                ((PreviewBinding) binding5.cellOne).providerText.setText(geoCountryCode);
                return unit;
        }
    }
}
