package adtypes;

/** Size kind of a banner slot: the standard 320x50 banner or the 300x250 medium rectangle. */
public enum BannerType {
    BANNER,
    MREC
}
