package binding;

/** Binding of the gold plan list (layout 2131558523): its four plan boxes. */
public final class Subscription7Binding {
    public Object monthly;
    public Object threeMonth;
    public Object yearly;
    public Object lifetime;
}
