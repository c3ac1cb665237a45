package app.databinding;

import settings.SettingsStore;
import shape.CornerSizeValue;
import shape.CutCorner;
import shape.ItemClickListener;
import shape.Mutex;
import shape.RoundedCorner;
import shape.ShapeSpec;

/**
 * Builder holding four corner treatments, four corner sizes and four edge treatments.
 */
public final class ShapeAppearanceBuilder {

    // Corner treatments
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomLeftCorner;
    public Object bottomRightCorner;

    // Sizes for each corner
    public Object topLeftSize;
    public Object topRightSize;
    public Object bottomLeftSize;
    public Object bottomRightSize;

    // Edge treatments
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Defaults: every corner is a RoundedCorner with size 0, and every edge gets its own Mutex. No
     * instance is shared between positions.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();

        this.topLeftSize = new ItemClickListener(0f);
        this.topRightSize = new ItemClickListener(0f);
        this.bottomLeftSize = new ItemClickListener(0f);
        this.bottomRightSize = new ItemClickListener(0f);

        this.topEdge = new Mutex();
        this.rightEdge = new Mutex();
        this.bottomEdge = new Mutex();
        this.leftEdge = new Mutex();
    }

    /**
     * Checks the kind of corner treatment; neither branch changes it.
     */
    public static void resetEdgeTreatment(SettingsStore treatment) {
        if (treatment instanceof RoundedCorner) {
            ((RoundedCorner) treatment).getClass();
            return;
        }
        if (treatment instanceof CutCorner) {
            ((CutCorner) treatment).getClass();
        }
    }

    /**
     * Builds the final ShapeSpec object combining all attributes.
     */
    public ShapeSpec build() {
        // Copies references, not objects. Reassigning a builder field later leaves the built spec
        // unchanged, but mutating a treatment object affects both. Each cast throws
        // ClassCastException if a field was set to an incompatible type.
        ShapeSpec result = new ShapeSpec(0);
        result.topLeftCorner = (SettingsStore) topLeftCorner;
        result.topRightCorner = (SettingsStore) topRightCorner;
        result.bottomLeftCorner = (SettingsStore) bottomLeftCorner;
        result.bottomRightCorner = (SettingsStore) bottomRightCorner;
        result.topLeftSize = (CornerSizeValue) topLeftSize;
        result.topRightSize = (CornerSizeValue) topRightSize;
        result.bottomLeftSize = (CornerSizeValue) bottomLeftSize;
        result.bottomRightSize = (CornerSizeValue) bottomRightSize;
        result.topEdge = (Mutex) topEdge;
        result.rightEdge = (Mutex) rightEdge;
        result.bottomEdge = (Mutex) bottomEdge;
        result.leftEdge = (Mutex) leftEdge;
        return result;
    }

    /**
     * Leaves every field null. build() then passes those nulls through, since casting null never
     * fails.
     */
    public ShapeAppearanceBuilder(int ignored) {}

}
