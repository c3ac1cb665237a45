package animation;

/**
 * Color ids of the animated card shape. glowColor may be null for no glow.
 */
public final class CardShape {
    public final int fillColor, strokeColor, startColor, endColor;
    public final Integer glowColor;

    public CardShape(int fillColor, int strokeColor, int startColor, int endColor, Integer glowColor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.glowColor = glowColor;
    }

    public CardShape() {
        this(2131099707, 2131100618, 2131099675, 2131099675, null);
    }
}
