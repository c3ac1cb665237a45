package launcher;

/** The launcher icons the user can pick on the theme screen. */
public enum LauncherIcon {
    LAUNCHER_DEFAULT,
    LAUNCHER_1,
    LAUNCHER_2
}
