package glow;

/**
 * The ring styles of the Home screen. The order is the one the ring and preview switches expect:
 * the three still glows first, then the three rotating rings.
 */
public enum GlowStyle {
    GlowingOval,
    GlowingPawnRing,
    GlowingGrass,
    RotatingWing,
    RotatingTasbeeh,
    RotatingGlowingHearts
}
