package app.databinding;

import collections.CollectionsHelper;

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

import androidx.fragment.app.C_2;

import api.ProductData;
import api.ProtoSerializer;
import api.ScheduleCallback;
import api.Transformer;
import api.TransportEvent;

import backends.SessionFactory;

import checks.NullChecks;

import com.applovin.impl.A_2;

import components.ComponentSpec;
import components.DeferredValue;
import components.DependencyContainer;
import components.DependencySpec;
import components.GuardedPublisher;
import components.QualifiedType;

import context.CoroutineContext;

import core.AppInstance;

import di.Clock;

import errors.NoWhenBranchException;

import events.EventPublisher;

import guard.SynchronizationGuard;

import inject.CachedLazy;
import inject.InstanceHolder;
import inject.ValueFactory;

import installations.InstallationService;

import internal.Markers;

import lazy.LazyValue;

import persistence.EventStore;

import providers.ValueProvider;

import runtime.DeliveryContext;
import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.TransportRuntime;

import scheduler.EventScheduler;
import scheduler.WorkSchedulerSource;

import sessions.ApplicationInfo;
import sessions.EventLogger;
import sessions.SessionPublisher;

import settings.RemoteSettings;
import settings.SessionSettings;
import settings.SettingsFetcher;

import symbols.Symbol;

import transport.SessionCallback;

import work.WorkScheduler;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.dispatch.FlowState;
import app.dispatch.MutableFlow;

/**
 * One class serves several roles picked by the constructor: view bindings for rows and detail
 * panels, a string queue kept in SharedPreferences, a key-value state with observing flows, a
 * dependency container that allows only declared dependencies, and a factory whose get() builds an
 * object chosen by kind. The six fields are reused with a different type in each role. Every
 * method casts them to the types its own constructor stored, so calling a method on an instance
 * built for another role throws ClassCastException.
 */
public final class ViewHolderBinding
implements ValueFactory,
DependencyContainer,
SessionCallback {
    /**
     * Set by every constructor and read only by get(). A value of 8 builds a SessionPublisher and
     * 9 builds RemoteSettings; every other value builds an EventScheduler.
     */
    public final int kind;
    public final Object store;
    public final Object key;
    public final Object separator;
    public final Object queue;
    public final Object owner;

    /**
     * Arguments are not stored in parameter order. The first four go to key, separator, queue and
     * owner, and the fifth, the text view, goes to store.
     */
    public ViewHolderBinding(ViewGroup layoutRow, View layoutDetail, Object layoutGender, View imageImage, TextView txGender, int n) {
        this.kind = n;
        this.key = layoutRow;
        this.separator = layoutDetail;
        this.queue = layoutGender;
        this.owner = imageImage;
        this.store = txGender;
    }

    /**
     * Arguments are stored in parameter order. For the factory kinds, each one must be the
     * provider or holder that get() casts it to for that kind.
     */
    public ViewHolderBinding(Object storeValue, Object keyValue, Object separatorValue, Object queueValue, Object ownerValue, int n) {
        this.kind = n;
        this.store = storeValue;
        this.key = keyValue;
        this.separator = separatorValue;
        this.queue = queueValue;
        this.owner = ownerValue;
    }

    /**
     * Kind 10 state holder. store keeps the values by key, and separator and queue map a key to
     * the flows that set() pushes new values into. initialState is checked before it is read.
     */
    public ViewHolderBinding(Map map) {
        this.kind = 10;
        NullChecks.checkParameter(map, "initialState");
        this.store = CollectionsHelper.toMutableMap(map);
        this.key = new LinkedHashMap();
        this.separator = new LinkedHashMap();
        this.queue = new LinkedHashMap();
        this.owner = new C_2(this, 3);
    }

    public ViewHolderBinding(ComponentSpec spec, DependencyContainer container) {
        this.kind = 11;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        // Sort the declared dependencies by how they are injected.
        for (DependencySpec dependency : (Set<DependencySpec>)spec.dependencies) {
            // Dependencies are sorted as follows. Injection 0 with type 2 goes to queue (setOf),
            // and injection 0 with any other type goes to store (get). Injection 2 goes to
            // separator (getDeferred), and any other injection with a type other than 2 goes to
            // key (getProvider).
            int n = dependency.injection == 0 ? 1 : 0;
            boolean bl = dependency.type == 2;
            QualifiedType qualifiedType = dependency.target;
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
        // A component that publishes events may call get(EventPublisher.class) without declaring
        // it.
        if (!spec.publishedEvents.isEmpty()) {
            hashSet.add(QualifiedType.of(EventPublisher.class));
        }
        // The allowed sets are fixed here. owner is the container that every permitted request is
        // forwarded to.
        this.store = Collections.unmodifiableSet(hashSet);
        this.key = Collections.unmodifiableSet((Set)hashSet2);
        this.separator = Collections.unmodifiableSet((Set)hashSet3);
        this.queue = Collections.unmodifiableSet((Set)hashSet4);
        Collections.unmodifiableSet((Set)hashSet5);
        this.owner = container;
    }

    /**
     * Kind 3. The root, the second linear layout, the second relative layout and the rating bar
     * are not kept, so only these five views are reachable afterward.
     */
    public ViewHolderBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3) {
        this.kind = 3;
        this.queue = linearLayout;
        this.owner = imageView;
        this.store = textView;
        this.key = textView2;
        this.separator = textView3;
    }

    /**
     * Kind 7. Entries live in queue and are saved under the preference key
     * "topic_operation_queue", joined by ",". owner runs a task after each successful removal.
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
     * Binds a detail row as kind 4. The first required view that is missing raises
     * NullPointerException with its resource name, so the lookup order decides which ID is
     * reported.
     */
    public static ViewHolderBinding bindDetail(View view) {
        int n = 2131362213;
        ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, view);
        // A missing view directly under the root leaves this block and reports n. A missing view
        // inside the detail container reports detailId instead.
        lookup: {
            if (imageView != null) {
                n = 2131362284;
                View detailView = ViewFinder.findChildViewById(n, view);
                if (detailView != null) {
                    LinearLayout linearLayout = (LinearLayout)detailView;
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
                                                    // first and second both hold the detail container,
                                                    // followed by its eight text views in lookup order.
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
                                                            // The root must be a RelativeLayout. The resulting
                                                            // fields are: key is the root, separator the image,
                                                            // queue the field holder, owner the relative layout
                                                            // and store the text view.
                                                            return new ViewHolderBinding((RelativeLayout)view, imageView, fieldHolder, relativeLayout, textView9, 4);
                                                        }
                                                    }
                                                    // n still holds the ID of whichever of the last two
                                                    // lookups failed.
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a text view inside the detail container is missing; its
                    // name is resolved from that container's resources.
                    String resourceName = detailView.getResources().getResourceName(detailId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds a row as kind 2. The root is not stored, but it must be a RelativeLayout: the cast
     * throws ClassCastException even when every child was found.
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
        // n holds the ID of the first missing view.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The deque is rebuilt while holding its own lock, the same one peek and remove take.
     */
    public static ViewHolderBinding loadQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        ViewHolderBinding topicQueue = new ViewHolderBinding(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized ((ArrayDeque)topicQueue.queue) {
            ((ArrayDeque)topicQueue.queue).clear();
            // Restore the entries saved in preferences, joined by the separator.
            String string = ((SharedPreferences)topicQueue.store).getString((String)topicQueue.key, "");
            // A saved value without any separator is ignored, so a single entry stored with no
            // trailing separator is not restored. For example, "a,b," splits with limit -1 into
            // "a", "b" and "", and the queue becomes a, b; "a" alone leaves the queue empty.
            if (!TextUtils.isEmpty(string) && string.contains((String)topicQueue.separator)) {
                String[] stringArray = string.split((String)topicQueue.separator, -1);
                if (stringArray.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String string2 : stringArray) {
                    // Empty pieces from leading, doubled or trailing separators are dropped.
                    if (TextUtils.isEmpty(string2)) continue;
                    ((ArrayDeque)topicQueue.queue).add(string2);
                }
                return topicQueue;
            }
            return topicQueue;
        }
    }

    /**
     * Only types in store may be fetched; anything else throws NoWhenBranchException naming the
     * class. An EventPublisher request is answered with a new GuardedPublisher rather than the
     * container's object.
     */
    @Override
    public Object get(Class clazz) {
        Object object = QualifiedType.of(clazz);
        if (!((Set)this.store).contains(object)) {
            object = "Attempting to request an undeclared dependency " + clazz + ".";
            throw new NoWhenBranchException((String)object);
        }
        object = ((DependencyContainer)this.owner).get(clazz);
        if (!clazz.equals(EventPublisher.class)) {
            return object;
        }
        object = (EventPublisher)object;
        return new GuardedPublisher();
    }

    /**
     * Same check as get(Class), but the container's object is returned as is, EventPublisher
     * included.
     */
    @Override
    public Object get(QualifiedType qualifiedType) {
        if (!((Set)this.store).contains(qualifiedType)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency " + qualifiedType + ".");
        }
        return ((DependencyContainer)this.owner).get(qualifiedType);
    }

    @Override
    public ValueProvider getProvider(Class clazz) {
        return this.getProvider(QualifiedType.of(clazz));
    }

    public DeferredValue getDeferred(Class clazz) {
        return this.getDeferred(QualifiedType.of(clazz));
    }

    public Set setOf(Class clazz) {
        return this.setOf(QualifiedType.of(clazz));
    }

    /**
     * Allowed only for set dependencies declared with injection 0 and type 2.
     */
    @Override
    public Set setOf(QualifiedType qualifiedType) {
        if (!((Set)this.queue).contains(qualifiedType)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Set<" + qualifiedType + ">.");
        }
        return ((DependencyContainer)this.owner).setOf(qualifiedType);
    }

    /**
     * Allowed only for types collected into key.
     */
    @Override
    public ValueProvider getProvider(QualifiedType qualifiedType) {
        if (!((Set)this.key).contains(qualifiedType)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Provider<" + qualifiedType + ">.");
        }
        return ((DependencyContainer)this.owner).getProvider(qualifiedType);
    }

    /**
     * Allowed only for types declared with injection 2.
     */
    @Override
    public DeferredValue getDeferred(QualifiedType qualifiedType) {
        if (!((Set)this.separator).contains(qualifiedType)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Deferred<" + qualifiedType + ">.");
        }
        return ((DependencyContainer)this.owner).getDeferred(qualifiedType);
    }

    /**
     * Each field must hold the provider or holder cast below for the current kind. A view-binding
     * or queue instance reaches the default branch and fails on its first cast.
     */
    @Override
    public Object get() {
        // The kind chosen at construction decides which object this factory builds.
        switch (this.kind) {
            default: {
                return new EventScheduler((Executor)((Clock)this.store).get(), (SessionFactory)((Clock)this.key).get(), (WorkScheduler)((WorkSchedulerSource)this.separator).get(), (EventStore)((Clock)this.queue).get(), (SynchronizationGuard)((Clock)this.owner).get());
            }
            case 9: {
                CoroutineContext coroutineContext = (CoroutineContext)((InstanceHolder)this.store).instance;
                InstallationService installationService = (InstallationService)((InstanceHolder)this.key).instance;
                ApplicationInfo applicationInfo = (ApplicationInfo)((Clock)this.separator).get();
                SettingsFetcher settingsFetcher = (SettingsFetcher)((Clock)this.queue).get();
                Clock clock = (Clock)this.owner;
                // owner is used as is when it already is a LazyValue and is wrapped in CachedLazy
                // otherwise, so an existing lazy value is not wrapped again.
                LazyValue lazyValue = clock instanceof LazyValue ? (LazyValue)clock : new CachedLazy(clock);
                return new RemoteSettings(coroutineContext, installationService, applicationInfo, settingsFetcher, lazyValue);
            }
            // Kind 8 leaves the switch and builds the SessionPublisher below.
            case 8: 
        }
        return new SessionPublisher((AppInstance)((InstanceHolder)this.store).instance, (InstallationService)((InstanceHolder)this.key).instance, (SessionSettings)((Clock)this.separator).get(), (EventLogger)((Clock)this.queue).get(), (CoroutineContext)((InstanceHolder)this.owner).instance);
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public String peek() {
        Object object = this.queue;
        synchronized (object) {
            return (String)((ArrayDeque)this.queue).peek();
        }
    }

    /**
     * Removes only the first matching entry. The task is submitted only when something was
     * removed, and while the lock is still held. An absent entry returns false and schedules
     * nothing.
     */
    public boolean remove(Object object) {
        Object object2 = this.queue;
        synchronized (object2) {
            boolean bl;
            if (bl = ((ArrayDeque)this.queue).remove(object)) {
                object = new A3.b_2(this, 8);
                ((ScheduledThreadPoolExecutor)this.owner).execute((Runnable)object);
            }
            return bl;
        }
    }

    /**
     * Expects store to hold the delivery context, key the transport name, queue the transformer,
     * separator the serializer and owner the transport runtime. The transformer is checked before
     * any clock is read or any payload is built.
     */
    public void schedule(TransportEvent event, ScheduleCallback callback) {
        DeliveryContext deliveryContext = (DeliveryContext)this.store;
        String transportName = (String)this.key;
        Transformer transformer = (Transformer)this.queue;
        if (transformer == null) throw new NullPointerException("Null transformer");
        ProtoSerializer protoSerializer = (ProtoSerializer)this.separator;
        TransportRuntime transportRuntime = (TransportRuntime)this.owner;
        // The event's priority is applied to the stored context through withPriority before the
        // task is built.
        DeliveryContext prioritizedContext = deliveryContext.withPriority(event.priority);
        FieldHolder builder = new FieldHolder();
        builder.seventh = new HashMap();
        // Event time and uptime come from two separate clocks of the runtime, each read once.
        builder.first = transportRuntime.eventClock.getTime();
        builder.second = transportRuntime.uptimeClock.getTime();
        builder.fourth = transportName;
        builder.sixth = new EncodedPayload(protoSerializer, (byte[])transformer.apply(event.payload));
        builder.fifth = null;
        ProductData productData = event.productData;
        // The product ID is recorded only when the event carries product data.
        if (productData != null) {
            builder.eighth = productData.productId;
        }
        EventRecord eventRecord = builder.build();
        EventScheduler eventScheduler = (EventScheduler)transportRuntime.scheduler;
        A_2 task = new A_2(eventScheduler, prioritizedContext, callback, eventRecord, 15);
        // The record and callback are handed to the scheduler's executor together with the
        // prioritized context.
        eventScheduler.executor.execute(task);
    }

    /**
     * The key is checked first. The value is stored before the flows are updated. A null value
     * reaches both flows as Markers.NULL while store keeps the plain null, and keys with no flow
     * are only stored.
     */
    public void set(Object object, String string) {
        NullChecks.checkParameter(string, "key");
        ((LinkedHashMap)this.store).put(string, object);
        // Push the new value to the flows observing this key.
        MutableFlow mutableFlow = (MutableFlow)((LinkedHashMap)this.separator).get(string);
        Symbol nullMarker = Markers.NULL;
        if (mutableFlow != null) {
            ((FlowState)mutableFlow).updateState(null, object == null ? nullMarker : object);
        }
        MutableFlow mutableFlow2 = (MutableFlow)((LinkedHashMap)this.queue).get(string);
        if (mutableFlow2 != null) {
            ((FlowState)mutableFlow2).updateState(null, object == null ? nullMarker : object);
        }
    }
}
