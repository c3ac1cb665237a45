/*
 * Serves several unrelated roles from the same six slots, picked by the constructor or factory
 * that built the instance. bindRow and bindDetail find required child views and throw on the first
 * missing one. loadQueue builds the topic queue and restores its entries; peek reads the head and
 * remove saves what is left on the executor, each holding the deque as the lock. The state role
 * keeps values in store and pushes each set to observing flows. The dependency role checks every
 * request against one of four allowed sets before delegating to owner, and schedule turns an event
 * into a record for the transport runtime.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import views.ViewFinder;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.ProductData;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class serves several roles picked by the constructor: view bindings for rows and detail
 * panels, a string queue kept in SharedPreferences, a key-value state with observing flows, a
 * dependency container that allows only declared dependencies.
 * The six fields are reused with a different type in each role. Every
 * method casts them to the types its own constructor stored, so calling a method on an instance
 * built for another role throws ClassCastException.
 */
public final class ViewHolderBinding
implements ComponentContainer,
Transport {
    /**
     * Set by every constructor: the role this instance was built for.
     */
    public final int kind;
    /**
     * Holds, depending on the constructor, the queue's SharedPreferences, the state map, the set
     * checked by get, the TransportContext that schedule reads, or a view.
     */
    public final Object store;
    /**
     * Holds the preferences key for the queue, the map of saved-state providers, the set checked
     * by getProvider, the transport name, or a view.
     */
    public final Object key;
    /**
     * Holds the queue's entry separator, a map of flows that set updates, the set checked by
     * getDeferred, the Encoding for schedule, or a view.
     */
    public final Object separator;
    /**
     * Holds the ArrayDeque of queued strings, which is also the lock for every queue operation.
     * Otherwise it holds the second flow map, the set checked by setOf, the Transformer, or a
     * view.
     */
    public final Object queue;
    /**
     * Holds the executor that saves the queue, the state role's SavedStateProvider, the container
     * that checked requests go to, the TransportRuntime, or a view.
     */
    public final Object owner;
    /**
     * The theme screen's time boxes read their views by position: first to fifth. Filled by the two
     * constructors that take views; null otherwise.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /** Named views of the rating dialog; null otherwise. */
    public Object submitLayout;
    public Object ratingImage;
    public Object feedbackText;
    public Object submitText;
    public Object titleText;
    /** Named views of a theme list row; null otherwise. */
    public Object root;
    public Object previewImage;
    public Object clickArea;
    public Object selectionBackground;
    public Object nameText;
    /** Named views of a compare selection slot (CompareSpeedResultSelectionActivity); null otherwise. */
    public CompareRowViews dialogViews;
    public View background;
    public TextView labelText;
    public View infoIcon;
    public View selectLayout;

    /**
     * Used by bindRow (kind 2) and bindDetail (kind 4). Each argument lands in a generic slot, a
     * positional slot and a theme-row name. So store, first and nameText are always the same
     * object, as are key, second and root; separator, third and previewImage; queue, fourth and
     * clickArea; and owner, fifth and selectionBackground.
     */
    public ViewHolderBinding(ViewGroup layoutRow, View layoutDetail, Object layoutGender, View imageImage, TextView txGender, int n) {
        this.kind = n;
        this.key = layoutRow;
        this.separator = layoutDetail;
        this.queue = layoutGender;
        this.owner = imageImage;
        this.store = txGender;
        // A time box row (bindRow): its text, the start, middle and end layouts, then its icon.
        this.first = txGender;
        this.second = layoutRow;
        this.third = layoutDetail;
        this.fourth = layoutGender;
        this.fifth = imageImage;
        // A theme list row (ThemeAdapter): root, preview image, click area, selection background, name.
        this.root = layoutRow;
        this.previewImage = layoutDetail;
        this.clickArea = layoutGender;
        this.selectionBackground = imageImage;
        this.nameText = txGender;
    }

    /**
     * Stores the five values unchanged and copies them to first to fifth, so store equals first
     * and so on through owner and fifth. Of the constructors here, this is the only one that can
     * put the transport types that schedule casts to into those slots.
     */
    public ViewHolderBinding(Object storeValue, Object keyValue, Object separatorValue, Object queueValue, Object ownerValue, int n) {
        this.kind = n;
        this.store = storeValue;
        this.key = keyValue;
        this.separator = separatorValue;
        this.queue = queueValue;
        this.owner = ownerValue;
        this.first = storeValue;
        this.second = keyValue;
        this.third = separatorValue;
        this.fourth = queueValue;
        this.fifth = ownerValue;
    }

    /**
     * State role, kind 10. Store starts as a mutable copy of initialState and the other three maps
     * start empty. Key is read as saved-state providers by name, and separator and queue as flows
     * by name, by the provider below and by set.
     */
    public ViewHolderBinding(Map map) {
        this.kind = 10;
        // A null initialState fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(map, "initialState");
        this.store = MapsKt.toMutableMap(map);
        this.key = new LinkedHashMap();
        this.separator = new LinkedHashMap();
        this.queue = new LinkedHashMap();
        // The saved state: the registered providers' states and the flows' latest values are set
        // first, then every value is saved under its key.
        this.owner = (SavedStateRegistry.SavedStateProvider)() -> {
            // Loops over copies of the provider and flow maps, so those maps can change while
            // states are saved without breaking the iteration. Provider states and flow values are
            // written into store before bundling, so they replace older values under the same key.
            // For example, with store holding "a" → 1 and a flow in queue under "a" holding 2, the
            // bundle gets 2.
            for (Map.Entry entry : new LinkedHashMap<Object, Object>((Map)this.key).entrySet()) {
                this.set(((SavedStateRegistry.SavedStateProvider)entry.getValue()).saveState(), (String)entry.getKey());
            }
            for (Map.Entry entry : new LinkedHashMap<Object, Object>((Map)this.queue).entrySet()) {
                this.set(((MutableStateFlow)entry.getValue()).getValue(), (String)entry.getKey());
            }
            ArrayList<Pair> pairs = new ArrayList<>();
            for (Map.Entry entry : ((Map<Object, Object>)this.store).entrySet()) {
                pairs.add(new Pair(entry.getKey(), entry.getValue()));
            }
            // Each store entry becomes one bundle pair, keyed by the string it was stored under.
            return BundleKt.bundleOf(pairs.toArray(new Pair[0]));
        };
    }

    /**
     * Dependency role, kind 11. Sorts the component's declared dependencies into the sets that
     * get, getProvider, getDeferred and setOf check, and keeps container as the target those
     * methods delegate to.
     */
    public ViewHolderBinding(Component spec, ComponentContainer container) {
        this.kind = 11;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        // Sort the declared dependencies by how they are injected.
        for (Dependency dependency : (Set<Dependency>)spec.dependencies) {
            // n is 1 only for injection 0, and bl marks type 2. Injection 0 with type 2 goes to
            // hashSet4 (setOf) and other injection 0 entries to hashSet (get); injection 2 goes to
            // hashSet3 (getDeferred). Any other injection goes to hashSet5 when it is type 2,
            // otherwise to hashSet2 (getProvider). For example, a dependency with injection 1 and
            // type 0 can only be fetched through getProvider.
            int n = dependency.injection == 0 ? 1 : 0;
            boolean bl = dependency.type == 2;
            Qualified qualifiedType = dependency.anInterface;
            if (n != 0) {
                if (bl) {
                    hashSet4.add(qualifiedType);
                    continue;
                }
                hashSet.add(qualifiedType);
                continue;
            }
            if (dependency.injection == 2) {
                hashSet3.add(qualifiedType);
                continue;
            }
            if (bl) {
                hashSet5.add(qualifiedType);
                continue;
            }
            hashSet2.add(qualifiedType);
        }
        // A component that lists published events may request Publisher through get even without
        // declaring it.
        if (!spec.publishedEvents.isEmpty()) {
            hashSet.add(Qualified.unqualified(Publisher.class));
        }
        // Read-only wrappers, so the allowed sets cannot be changed through these fields after
        // construction.
        this.store = Collections.unmodifiableSet(hashSet);
        this.key = Collections.unmodifiableSet((Set)hashSet2);
        this.separator = Collections.unmodifiableSet((Set)hashSet3);
        this.queue = Collections.unmodifiableSet((Set)hashSet4);
        Collections.unmodifiableSet((Set)hashSet5);
        this.owner = container;
    }

    /**
     * Rating dialog, kind 3. Five of the views go to the generic slots and the dialog names; first
     * to fifth, the theme-row names and the compare names stay null.
     */
    public ViewHolderBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3) {
        this.kind = 3;
        this.queue = linearLayout;
        this.owner = imageView;
        this.store = textView;
        this.key = textView2;
        this.separator = textView3;
        // The rating dialog (UiHelpers.showRatingDialog) reads its views by these names.
        this.submitLayout = linearLayout;
        this.ratingImage = imageView;
        this.feedbackText = textView;
        this.submitText = textView2;
        this.titleText = textView3;
    }

    /**
     * Queue role, kind 7. The deque starts empty, and loadQueue fills it from the string stored
     * under the fixed key, splitting entries on ",".
     */
    public ViewHolderBinding(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 7;
        this.queue = new ArrayDeque();
        this.store = sharedPreferences;
        this.key = "topic_operation_queue";
        this.separator = ",";
        this.owner = scheduledThreadPoolExecutor;
    }

    /**
     * Binds a detail layout whose root must be a RelativeLayout. It finds an image and a detail
     * LinearLayout under the root, then eight texts searched inside that detail view rather than
     * the root, then a RelativeLayout and a text under the root again. The error names the first
     * missing view, resolved against the view it was searched in.
     */
    public static ViewHolderBinding bindDetail(View view) {
        int n = 2131362213;
        ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, view);
        lookup: {
            if (imageView != null) {
                n = 2131362284;
                View detailView = ViewFinder.findChildViewById(n, view);
                if (detailView != null) {
                    LinearLayout linearLayout = (LinearLayout)detailView;
                    // A separate ID variable for lookups inside detailView, so an inner failure is
                    // reported through detailId while n keeps the last outer ID.
                    int detailId = 2131363133;
                    TextView textView = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                    if (textView != null) {
                        detailId = 2131363134;
                        TextView textView2 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                        if (textView2 != null) {
                            detailId = 2131363135;
                            TextView textView3 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                            if (textView3 != null) {
                                detailId = 2131363136;
                                TextView textView4 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                                if (textView4 != null) {
                                    detailId = 2131363137;
                                    TextView textView5 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                                    if (textView5 != null) {
                                        detailId = 2131363138;
                                        TextView textView6 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                                        if (textView6 != null) {
                                            detailId = 2131363139;
                                            TextView textView7 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                                            if (textView7 != null) {
                                                detailId = 2131363140;
                                                TextView textView8 = (TextView)ViewFinder.findChildViewById(detailId, detailView);
                                                if (textView8 != null) {
                                                    // Collects the detail panel in a FieldHolder: the
                                                    // LinearLayout goes in both first and second, and
                                                    // the eight texts go in third to tenth, in lookup
                                                    // order.
                                                    FieldHolder fieldHolder = new FieldHolder();
                                                    fieldHolder.first = linearLayout;
                                                    fieldHolder.second = linearLayout;
                                                    fieldHolder.third = textView;
                                                    fieldHolder.fourth = textView2;
                                                    fieldHolder.fifth = textView3;
                                                    fieldHolder.sixth = textView4;
                                                    fieldHolder.seventh = textView5;
                                                    fieldHolder.eighth = textView6;
                                                    fieldHolder.ninth = textView7;
                                                    fieldHolder.tenth = textView8;
                                                    n = 2131362625;
                                                    RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(n, view);
                                                    if (relativeLayout != null) {
                                                        n = 2131363020;
                                                        TextView textView9 = (TextView)ViewFinder.findChildViewById(n, view);
                                                        if (textView9 != null) {
                                                            // The root goes to key, second and root; the image
                                                            // to separator, third and previewImage; the
                                                            // FieldHolder to queue, fourth and clickArea; the
                                                            // RelativeLayout to owner, fifth and
                                                            // selectionBackground; and the last text to store,
                                                            // first and nameText. The root cast throws
                                                            // ClassCastException when the root is not a
                                                            // RelativeLayout.
                                                            return new ViewHolderBinding((RelativeLayout)view, imageView, fieldHolder, relativeLayout, textView9, 4);
                                                        }
                                                    }
                                                    // A missing RelativeLayout or trailing text jumps
                                                    // past the inner throw. The outer message then
                                                    // resolves n, which holds that lookup's ID, rather
                                                    // than the last detailId.
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when one of the eight detail texts is missing. detailId holds that
                    // text's ID, and its name is looked up through the detail view.
                    String resourceName = detailView.getResources().getResourceName(detailId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when the image or the detail view is missing, or through break lookup; in each
        // case n names the missing view.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds a time box row whose root must be a RelativeLayout. Three LinearLayouts, an icon and a
     * text are found in order and stored with kind 2, and the first missing one is named in the
     * thrown message.
     */
    public static ViewHolderBinding bindRow(View view) {
        int n = 2131361952;
        LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(n, view);
        if (linearLayout != null) {
            n = 2131361953;
            LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findChildViewById(n, view);
            if (linearLayout2 != null) {
                n = 2131361954;
                LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findChildViewById(n, view);
                if (linearLayout3 != null) {
                    n = 2131361955;
                    ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, view);
                    if (imageView != null) {
                        n = 2131361960;
                        TextView textView = (TextView)ViewFinder.findChildViewById(n, view);
                        if (textView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout)view;
                            return new ViewHolderBinding(linearLayout, linearLayout2, linearLayout3, imageView, textView, 2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the queue role and restores its entries while holding the deque's lock, the same lock
     * that peek and remove take.
     */
    public static ViewHolderBinding loadQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        ViewHolderBinding topicQueue = new ViewHolderBinding(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized ((ArrayDeque)topicQueue.queue) {
            ((ArrayDeque)topicQueue.queue).clear();
            // Restore the entries saved in preferences, joined by the separator.
            String string = ((SharedPreferences)topicQueue.store).getString((String)topicQueue.key, "");
            // Only a saved string that contains the separator is parsed. "a,b," restores a and b,
            // while a lone "a" with no comma restores nothing. This matches the save in remove,
            // which writes a separator after every entry.
            if (!TextUtils.isEmpty(string) && string.contains((String)topicQueue.separator)) {
                // Limit -1 keeps trailing empty strings, so "a,b," splits into "a", "b" and "";
                // the empty pieces are skipped in the loop.
                String[] stringArray = string.split((String)topicQueue.separator, -1);
                if (stringArray.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String string2 : stringArray) {
                    if (TextUtils.isEmpty(string2)) continue;
                    ((ArrayDeque)topicQueue.queue).add(string2);
                }
                return topicQueue;
            }
            return topicQueue;
        }
    }

    /**
     * Only types in store may be fetched; anything else throws DependencyException naming the
     * class. A Publisher request is answered with a new Publisher rather than the
     * container's object.
     */
    @Override
    public Object get(Class clazz) {
        Object object = Qualified.unqualified(clazz);
        if (!((Set)this.store).contains(object)) {
            object = "Attempting to request an undeclared dependency " + clazz + ".";
            throw new DependencyException((String)object);
        }
        // Only after the check passes is the request forwarded to the container held in owner.
        object = ((ComponentContainer)this.owner).get(clazz);
        if (!clazz.equals(Publisher.class)) {
            return object;
        }
        object = (Publisher)object;
        return new Publisher() {};
    }

    /**
     * Same check as get(Class), but the container's object is returned as is, Publisher
     * included.
     */
    @Override
    public Object get(Qualified qualifiedType) {
        if (!((Set)this.store).contains(qualifiedType)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + qualifiedType + ".");
        }
        return ((ComponentContainer)this.owner).get(qualifiedType);
    }

    @Override
    public Provider getProvider(Class clazz) {
        // Wraps the class as an unqualified key and applies the provider check against key.
        return this.getProvider(Qualified.unqualified(clazz));
    }

    public Deferred getDeferred(Class clazz) {
        // Wraps the class as an unqualified key and applies the deferred check against separator.
        return this.getDeferred(Qualified.unqualified(clazz));
    }

    /**
     * Wraps the class as an unqualified key and applies the set check against queue.
     */
    public Set setOf(Class clazz) {
        return this.setOf(Qualified.unqualified(clazz));
    }

    @Override
    public Set setOf(Qualified qualifiedType) {
        // Only types in queue, the set-dependency set, pass here. A type that was sorted only into
        // that set still makes get throw.
        if (!((Set)this.queue).contains(qualifiedType)) {
            throw new DependencyException("Attempting to request an undeclared dependency Set<" + qualifiedType + ">.");
        }
        return ((ComponentContainer)this.owner).setOf(qualifiedType);
    }

    @Override
    public Provider getProvider(Qualified qualifiedType) {
        if (!((Set)this.key).contains(qualifiedType)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<" + qualifiedType + ">.");
        }
        return ((ComponentContainer)this.owner).getProvider(qualifiedType);
    }

    @Override
    public Deferred getDeferred(Qualified qualifiedType) {
        if (!((Set)this.separator).contains(qualifiedType)) {
            throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + qualifiedType + ">.");
        }
        return ((ComponentContainer)this.owner).getDeferred(qualifiedType);
    }

    /**
     * Returns the head without removing it, or null when the deque is empty.
     */
    public String peek() {
        Object object = this.queue;
        synchronized (object) {
            return (String)((ArrayDeque)this.queue).peek();
        }
    }

    /**
     * Removes the first matching entry under the deque lock and returns whether one was removed; a
     * save is scheduled on the executor only in that case. For example, with [a, b], remove("a")
     * returns true and the task later writes "b,", while remove("c") returns false and writes
     * nothing.
     */
    public boolean remove(Object object) {
        Object object2 = this.queue;
        synchronized (object2) {
            boolean bl;
            if (bl = ((ArrayDeque)this.queue).remove(object)) {
                // The task saves the queue: each entry followed by the separator.
                object = (Runnable)() -> {
                    synchronized (this.queue) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The task reads the deque when it runs, not when it was scheduled, so the
                        // saved string reflects the queue at that moment. commit writes
                        // synchronously on the executor thread.
                        for (Object entry : (ArrayDeque)this.queue) {
                            stringBuilder.append(entry).append((String)this.separator);
                        }
                        ((SharedPreferences)this.store).edit().putString((String)this.key, stringBuilder.toString()).commit();
                    }
                };
                ((ScheduledThreadPoolExecutor)this.owner).execute((Runnable)object);
            }
            return bl;
        }
    }

    /**
     * Transport role. Casts store, key, queue, separator and owner to the delivery context,
     * transport name, transformer, encoding and runtime. It then builds one event record and hands
     * it to the runtime's scheduler with the caller's callback.
     */
    public void schedule(Event event, TransportScheduleCallback callback) {
        TransportContext deliveryContext = (TransportContext)this.store;
        String transportName = (String)this.key;
        Transformer transformer = (Transformer)this.queue;
        // The transformer is checked before anything is built, so a missing one throws
        // NullPointerException and nothing is scheduled.
        if (transformer == null) throw new NullPointerException("Null transformer");
        Encoding protoSerializer = (Encoding)this.separator;
        TransportRuntime transportRuntime = (TransportRuntime)this.owner;
        // The scheduler receives the context with the event's priority applied.
        TransportContext prioritizedContext = deliveryContext.withPriority(event.priority);
        EventInternal.Builder builder = EventInternal.builder();
        builder.setAutoMetadata(new HashMap());
        // The event time and uptime are both read from the runtime's clocks at call time.
        builder.setEventMillis(transportRuntime.eventClock.getTime());
        builder.setUptimeMillis(transportRuntime.uptimeClock.getTime());
        builder.setTransportName(transportName);
        // The transformer turns the payload into bytes, which are stored together with the
        // encoding.
        builder.setEncodedPayload(new EncodedPayload(protoSerializer, (byte[])transformer.apply(event.payload)));
        builder.setCode(null);
        ProductData productData = event.productData;
        // A product ID is set only when the event carries product data.
        if (productData != null) {
            builder.setProductId(productData.productId);
        }
        EventInternal eventRecord = builder.build();
        transportRuntime.scheduler.schedule(prioritizedContext, eventRecord, callback);
    }

    /**
     * Stores the value under key in store. A null key fails the check before anything is written,
     * while a null value is stored like any other.
     */
    public void set(Object object, String string) {
        Intrinsics.checkNotNullParameter(string, "key");
        ((LinkedHashMap)this.store).put(string, object);
        // Push the new value to the flows observing this key.
        MutableStateFlow mutableFlow = (MutableStateFlow)((LinkedHashMap)this.separator).get(string);
        if (mutableFlow != null) {
            mutableFlow.setValue(object);
        }
        MutableStateFlow mutableFlow2 = (MutableStateFlow)((LinkedHashMap)this.queue).get(string);
        if (mutableFlow2 != null) {
            mutableFlow2.setValue(object);
        }
    }
}
