/*
 * Continuation base that carries its own coroutine context and, when released, hands back the
 * reusable slot of the intercepted continuation it cached. The context comes from the constructor,
 * or from the completion's context in the one-argument form. releaseCachedContinuation needs a
 * ContinuationInterceptor in that context whenever a cached continuation other than this one
 * exists.
 */
package app.coroutine;

import context.Continuation2;
import context.ContinuationInterceptor;
import context.ContinuationInterceptorKey;
import context.CoroutineContext;
import context.CoroutineContextElement;

import coroutines.ReusableContinuation;

import dispatch.DispatchSymbols;
import dispatch.InterceptedContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationBase extends ItemClickListener {
    /**
     * Holds the intercepted wrapper of this continuation while one exists; it is transient, so it
     * is not serialized, and it is reset to a marker on release.
     */
    public transient Continuation2 cachedContinuation;
    public final CoroutineContext coroutineContext;

    public  ContinuationBase(Continuation2 completion, CoroutineContext context) {
        super(completion);
        this.coroutineContext = context;
    }
    @Override
    public void releaseCachedContinuation() {
        Continuation2 continuation2 = this.cachedContinuation;
        if (continuation2 != null && continuation2 != this) {
            // The interceptor lookup must succeed: checkNotNull throws when the context has no
            // ContinuationInterceptor element.
            CoroutineContextElement element = getContext().get(ContinuationInterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            InterceptedContinuation interceptedContinuation = (InterceptedContinuation) continuation2;
            AtomicReferenceFieldUpdater updater;
            // Spin while the reusable continuation slot is still claimed
            do {
                updater = InterceptedContinuation.REUSABLE_UPDATER;
            } while (updater.get(interceptedContinuation) == DispatchSymbols.REUSABLE_CLAIMED);
            // The slot is read again after the spin. A ReusableContinuation found there is
            // released, and any other value is left alone.
            Object reusable = updater.get(interceptedContinuation);
            ReusableContinuation reusableContinuation;
            if (reusable instanceof ReusableContinuation) {
                reusableContinuation = (ReusableContinuation) reusable;
            } else {
                reusableContinuation = null;
            }
            if (reusableContinuation != null) {
                reusableContinuation.release();
            }
        }
        // This runs even when nothing was cached, so after any call the field holds this marker.
        this.cachedContinuation = ActivityCompareResultBinding.INSTANCE;
    }
    @Override
    public CoroutineContext getContext() {
        // Throws when no context was supplied, for example when the one-argument constructor
        // received a null completion.
        CoroutineContext context = this.coroutineContext;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public ContinuationBase(Continuation2 continuation) {
        this(continuation, (continuation != null) ? continuation.getContext() : null);
    }
}
