package app.colors;

/**
 * The app themes, in the order the theme screen lists them. Ordinals 0 to 3 are dark themes and
 * ordinal 4 is the only light one (ThemedActivity, MyApp.applyAppTheme and ThemeSelectionActivity
 * switch on these ordinals).
 */
public enum AppTheme {
    MAIN,
    NEON_MOON,
    TWILIGHT_SKY,
    RED_DRAGON,
    ASH_GREY
}
