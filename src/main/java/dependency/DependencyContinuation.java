/*
 * Keeps a suspending registry lookup's state between suspension points. The lookup reads and
 * writes the public fields itself, and label records how far it got. When the awaited value
 * arrives, invokeSuspend stores it in result and re-enters the lookup with this same object.
 */
package dependency;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspended state of FirebaseSessionsDependencies.getRegisteredSubscribers
public final class DependencyContinuation extends ContinuationImpl {

    public Object result;

    public Object current;

    public Mutex mutex;

    public SessionSubscriber.Name key;

    public Map map;

    public Map target;

    public Iterator iterator;
    public final FirebaseSessionsDependencies registry;

    public int label;

    public DependencyContinuation(FirebaseSessionsDependencies registry, Continuation completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so getRegisteredSubscribers knows it is being resumed, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        // This object is passed back rather than a fresh one, so the lookup resumes from the saved
        // state; the return value may be the coroutine suspension marker.
        return this.registry.getRegisteredSubscribers(this);
    }
}
