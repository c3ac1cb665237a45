/*
 * Collects the twelve parts of a Material shape (four corner treatments, four corner sizes and
 * four edge treatments) in mutable Object fields, and build hands them to
 * ShapeAppearanceModel.Builder. The no-argument constructor starts from rounded corners of size
 * zero with plain edges. Callers may replace any field before calling build.
 */
package app.databinding;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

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
     * Rounded corners with an absolute size of 0 draw as square corners, so the default shape is a
     * plain rectangle until a size is set.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();

        this.topLeftSize = new AbsoluteCornerSize(0f);
        this.topRightSize = new AbsoluteCornerSize(0f);
        this.bottomLeftSize = new AbsoluteCornerSize(0f);
        this.bottomRightSize = new AbsoluteCornerSize(0f);

        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
    }

    /**
     * Checks the kind of corner treatment; neither branch changes it.
     */
    public static void resetEdgeTreatment(CornerTreatment treatment) {
        if (treatment instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) treatment).getClass();
            return;
        }
        if (treatment instanceof CutCornerTreatment) {
            ((CutCornerTreatment) treatment).getClass();
        }
    }

    /**
     * Builds the final ShapeSpec object combining all attributes.
     */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel.Builder result = ShapeAppearanceModel.builder();
        // Each field is cast back to its Material type here, so assigning a value of another type
        // to a field surfaces as a ClassCastException only when build runs.
        result.setTopLeftCorner((CornerTreatment) topLeftCorner);
        result.setTopRightCorner((CornerTreatment) topRightCorner);
        result.setBottomLeftCorner((CornerTreatment) bottomLeftCorner);
        result.setBottomRightCorner((CornerTreatment) bottomRightCorner);
        result.setTopLeftCornerSize((CornerSize) topLeftSize);
        result.setTopRightCornerSize((CornerSize) topRightSize);
        result.setBottomLeftCornerSize((CornerSize) bottomLeftSize);
        result.setBottomRightCornerSize((CornerSize) bottomRightSize);
        result.setTopEdge((EdgeTreatment) topEdge);
        result.setRightEdge((EdgeTreatment) rightEdge);
        result.setBottomEdge((EdgeTreatment) bottomEdge);
        result.setLeftEdge((EdgeTreatment) leftEdge);
        return result.build();
    }

    /**
     * Unlike the no-argument constructor, this one leaves all twelve fields null unless they are
     * assigned before build.
     */
    public ShapeAppearanceBuilder(int ignored) {}

}
