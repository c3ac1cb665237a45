package dependency;

import java.util.Iterator;
import java.util.Map;

// Suspended state of DependencyRegistry.collectSubscribers
public final class DependencyContinuation extends O3.c_2 {

    public Object result;

    public Object current;

    public p4.a_2 mutex;

    public SwitchListener key;

    public Map map;

    public Map target;

    public Iterator iterator;
    public final DependencyRegistry registry;

    public int label;

    public DependencyContinuation(DependencyRegistry registry, O3.c_2 completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object f(Object obj) {
        // Keeps the value resumed with.
        this.result = obj;
        // Sets the sign bit of label so collectSubscribers knows it is being resumed, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.registry.collectSubscribers(this);
    }
}
