package app.ads;

/**
 * The house promotion shown in an ad slot whose ad did not load. {@code from} names the screen,
 * and trackShown is set once the promotion has led the user to the subscription screen.
 */
public final class AdPromoHolder {
    public final String from;
    public boolean trackShown;

    public AdPromoHolder(String from) {
        this.from = from;
    }

    public final void setTrackShown(boolean trackShown) {
        this.trackShown = trackShown;
    }
}
