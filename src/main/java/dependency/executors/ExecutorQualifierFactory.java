package dependency.executors;

import K4.j_2;

import X3.h_2;

import h4.y_2;

import java.util.concurrent.Executor;

import m2.a_2;
import m2.b_2;
import m2.c_2;

import o2.d_2;
import o2.p_2;

/**
 * Each instance resolves one qualified Executor from the container, chosen by id. The four
 * constants use ids 0 to 3.
 */
public final class ExecutorQualifierFactory implements d_2 {
    public final int id;
    public static final ExecutorQualifierFactory BLOCKING = new ExecutorQualifierFactory(0);
    public static final ExecutorQualifierFactory LIGHTWEIGHT = new ExecutorQualifierFactory(1);
    public static final ExecutorQualifierFactory BACKGROUND = new ExecutorQualifierFactory(2);

    public static final ExecutorQualifierFactory UI = new ExecutorQualifierFactory(3);

    public ExecutorQualifierFactory(int id) {
        this.id = id;
    }

    @Override // o2.d_2
    public final Object b(j_2 container) {
        switch (id) {
            case 0:
                Object dependencyByKey = container.b(
                        new p_2(a_2.class, Executor.class));
                // Checks the container result against null before the cast. The string is only the
                // failure message.
                h_2.d(dependencyByKey, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return y_2.g((Executor)dependencyByKey);
            case 1:
                Object dependencyByKey1 = container.b(
                        new p_2(c_2.class, Executor.class));
                h_2.d(dependencyByKey1, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return y_2.g((Executor)dependencyByKey1);
            case 2:
                Object dependencyByKey2 = container.b(
                        new p_2(b_2.class, Executor.class));
                h_2.d(dependencyByKey2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return y_2.g((Executor)dependencyByKey2);
            // Every id other than 0, 1 and 2 lands here. That includes the UI constant and any
            // other value passed to the public constructor.
            default:
                Object dependencyByKey4 = container.b(
                        new p_2(m2.d_2.class, Executor.class));
                h_2.d(dependencyByKey4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return y_2.g((Executor)dependencyByKey4);
        }
    }
}
