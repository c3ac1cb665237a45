package app.colors;

/**
 * Resource ids for the server list: the three texts of a server row, and the title, label and
 * search hint of the list screen.
 */
public final class ListStyleColors {
    public final int titleColor, subtitleColor, detailColor, textColor, labelColor, hintColor;

    public ListStyleColors(int titleColor, int subtitleColor, int detailColor, int textColor, int labelColor, int hintColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.detailColor = detailColor;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.hintColor = hintColor;
    }
}
