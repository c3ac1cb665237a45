package glow;

import net.wellania.wifi.speedtest.R;

/** The ring drawable of each glow style, for the Home ring, the theme preview and the style list. */
public final class GlowStyles {
    private GlowStyles() {
    }

    public static int getGlowRes(GlowStyle style) {
        switch (style) {
            case GlowingPawnRing:
                return R.drawable.screens_ring_glowing_pawn_ring;
            case GlowingGrass:
                return R.drawable.screens_ring_glowing_grass;
            case RotatingWing:
                return R.drawable.screens_ring_rotating_wing;
            case RotatingTasbeeh:
                return R.drawable.screens_ring_rotating_tasbeeh;
            case RotatingGlowingHearts:
                return R.drawable.screens_ring_rotating_glowing_hearts;
            default:
                return R.drawable.screens_ring_glowing_oval;
        }
    }
}
