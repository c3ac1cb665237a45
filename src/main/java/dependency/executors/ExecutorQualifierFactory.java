/*
 * Supplies coroutine dispatchers to Firebase's component system, with one shared factory per
 * executor qualifier. Each create call looks up the Executor registered under its qualifier
 * annotation in the container. It then wraps that executor with ExecutorsKt.from, so coroutine
 * code can run on it. The id fixed at construction picks the qualifier: 0 is Blocking, 1
 * Lightweight, 2 Background, and any other value UiThread.
 */
package dependency.executors;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorQualifierFactory implements ComponentFactory<Object> {
    /**
     * Set per constant below; any value above 2 maps to UiThread in create.
     */
    public final int id;
    public static final ExecutorQualifierFactory BLOCKING = new ExecutorQualifierFactory(0);
    public static final ExecutorQualifierFactory LIGHTWEIGHT = new ExecutorQualifierFactory(1);
    public static final ExecutorQualifierFactory BACKGROUND = new ExecutorQualifierFactory(2);

    public static final ExecutorQualifierFactory UI = new ExecutorQualifierFactory(3);

    public ExecutorQualifierFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (id) {
            case 0:
                // The lookup key pairs the qualifier annotation with the Executor type, so
                // executors under different qualifiers stay distinct.
                Object dependencyByKey = container.get(
                        new Qualified<>(Blocking.class, Executor.class));
                // Throws NullPointerException with this message if the container yields null.
                Intrinsics.checkNotNullExpressionValue(dependencyByKey, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                // The result is a coroutine dispatcher backed by the executor that was looked up.
                return ExecutorsKt.from((Executor)dependencyByKey);
            case 1:
                Object dependencyByKey1 = container.get(
                        new Qualified<>(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(dependencyByKey1, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor)dependencyByKey1);
            case 2:
                Object dependencyByKey2 = container.get(
                        new Qualified<>(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(dependencyByKey2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor)dependencyByKey2);
            // Id 3, and any id outside 0 to 2, resolves the UiThread executor.
            default:
                Object dependencyByKey4 = container.get(
                        new Qualified<>(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(dependencyByKey4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor)dependencyByKey4);
        }
    }
}
