/*
 * Keeps a result callback, stored under a string key, present in the registry's callbacks map only
 * between ON_START and ON_STOP. On ON_START it stores a CallbackEntry and at once hands over any
 * result already waiting for that key, first from parsedResults and then from the pendingResults
 * bundle. ON_STOP drops the entry, and ON_DESTROY unregisters the key entirely.
 */
package app.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contracts.ResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

import app.support.AppUtils;

public final class ResultLifecycleObserver implements LifecycleEventObserver {

    public final ResultRegistry registry;

    public final String key;
    public final ResultHandler callback;

    public final ResultContract contract;

    public ResultLifecycleObserver(ResultRegistry resultRegistry, String str, ResultHandler resultHandler, ResultContract resultContract) {
        this.registry = resultRegistry;
        this.key = str;
        this.callback = resultHandler;
        this.contract = resultContract;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        String str = this.key;
        ResultRegistry resultRegistry = this.registry;
        if (startEvent == event) {
            Map callbacks = resultRegistry.callbacks;
            ResultHandler resultHandler = this.callback;
            ResultContract resultContract = this.contract;
            callbacks.put(str, new CallbackEntry(resultContract, resultHandler));
            LinkedHashMap parsedResults = resultRegistry.parsedResults;
            // The stored value is removed before the handler is called, so it is delivered once
            // and a later ON_START finds nothing for this key.
            if (parsedResults.containsKey(str)) {
                Object obj = parsedResults.get(str);
                parsedResults.remove(str);
                resultHandler.onResult(obj);
            }
            Bundle bundle = resultRegistry.pendingResults;
            // A raw ActivityResult in the pendingResults bundle is parsed with this observer's
            // contract before delivery, so when both kinds are waiting the handler runs twice.
            ActivityResult activityResult = (ActivityResult) AppUtils.getActivityResultExtra(bundle, str);
            if (activityResult != null) {
                bundle.remove(str);
                resultHandler.onResult(resultContract.parseResult(activityResult.a, activityResult.b));
                return;
            }
            return;
        }
        // ON_STOP removes only the callbacks entry and leaves parsedResults and pendingResults
        // untouched for the next ON_START.
        if (Lifecycle.Event.ON_STOP == event) {
            resultRegistry.callbacks.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            resultRegistry.unregister(str);
        }
    }
}
