package app.version;

/**
 * Ties a SuperGaugeView to the screen that owns it: the gauge's animation listeners reach the
 * speed test screen through owner.
 */
public final class GaugeListener {
    public final Object owner;
    public final int kind;

    public GaugeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
