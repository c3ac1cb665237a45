/*
 * Immutable value of four ints describing one promotion slide, equal only when all four match.
 * hashCode combines them with multiplier 31, and toString prints each one as a decimal number.
 */
package app.subscription;


public final class PromotionSliderItem {

    public final int image;
    public final int heading;
    public final int subHeading;
    public final int color;

    public PromotionSliderItem(int image, int heading, int subHeading, int color) {
        this.image = image;
        this.heading = heading;
        this.subHeading = subHeading;
        this.color = color;
    }

    /**
     * Identity short-circuits first; any other type, including null, is unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof PromotionSliderItem) {
                PromotionSliderItem other = (PromotionSliderItem) o;
                if (this.image == other.image && this.heading == other.heading && this.subHeading == other.subHeading && this.color == other.color)
                    return true;
            }
            return false;
        }
    }

    public int hashCode() {
        // Expands to 29791*image + 961*heading + 31*subHeading + color with int wraparound; for
        // example, 1, 2, 3, 4 give 31810.
        int result = 31 * this.image;
        result = 31 * (result + this.heading);
        result = 31 * (result + this.subHeading);
        result = result + this.color;
        return result;
    }

    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubscriptionPromotionSliderItem(image=");
        builder.append(this.image);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", subHeading=");
        builder.append(this.subHeading);
        builder.append(", color=");
        return builder.append(this.color).append(")").toString();
    }
}
