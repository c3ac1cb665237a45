/*
 * Forwards an exception to the platform's uncaught-exception pre-handler, but only on API levels
 * 26 and 27. The handler is fetched through a getter on Thread found by reflection, and that
 * lookup is cached after the first call. The class is a coroutine context element registered under
 * the CoroutineExceptionHandler key.
 */
package app.handler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineContext.Element {
    // Holds "this" until the pre-handler getter has been looked up, then the getter or null.
    private volatile Object preHandler = this;

    public void dispatchToPreHandler(Throwable exception)throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        Method method = null;
        // Only API levels 26 and 27 are handled.
        if (26 > sdkInt || sdkInt >= 28)
                return;

        Object obj = this.preHandler;
        // Once a lookup has run, its outcome is reused, so a getter that was not found is never
        // searched for again.
        if (obj != this) {
            method = (Method) obj;
        } else {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A getter that is not both public and static is ignored, because it is invoked
                // below with a null receiver.
                if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                    method = declaredMethod;
                }
            } catch (Throwable ignored) {
            }

            this.preHandler = method;
        }

        // The getter's result is used only if it is an UncaughtExceptionHandler; errors thrown by
        // the invoke call propagate to the caller.
        Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;

        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    public PreHandlerUncaughtHandler() {
        // Registering under CoroutineExceptionHandler.Key makes context lookups for that key
        // return this element.
        super(CoroutineExceptionHandler.Key);
    }
}
