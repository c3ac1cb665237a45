package colors;

/**
 * Resource ids for the home menu cards: the card title and the badge's background and foreground.
 */
public final class CardStyle {
    public final int textColor, badgeBackground, badgeForeground;

    public CardStyle(int textColor, int badgeBackground, int badgeForeground) {
        this.textColor = textColor;
        this.badgeBackground = badgeBackground;
        this.badgeForeground = badgeForeground;
    }

    // A set bit in defaultsMask replaces the matching value with its default resource: 0x2 the
    // badge foreground and 0x4 the text color. The badge background is not passed and always takes
    // its default (callers set 0x1 for it). marker is the unused slot of the Kotlin defaults
    // constructor.
    public CardStyle(int textColor, int badgeForeground, int defaultsMask, int marker) {
        this((defaultsMask & 4) != 0 ? 2131100618 : textColor,
                2131099707,
                (defaultsMask & 2) != 0 ? 2131100618 : badgeForeground);
    }
}
