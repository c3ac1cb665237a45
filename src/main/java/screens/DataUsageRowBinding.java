package screens;

/**
 * Views of the comparison screen (layout 0x7f0d001c, CompareSpeedResultActivity): the two banner
 * frames, the source/server panel, the stat titles, the ping rows panel, the chart cards, the
 * transfer-time card, the root and the toolbar. The activity fills the fields after its lookups;
 * they are typed Object like the other merged bindings, and a reader casts them.
 */
public final class DataUsageRowBinding {
    public Object bannerFrameLayoutTop;
    public Object bannerFrameLayoutBottom;
    public Object header;
    public Object speedTitles;
    public Object speedResults;
    public Object graphs;
    public Object speedbar;
    public Object mainActivityCompareResult;
    public Object toolbar;
}
