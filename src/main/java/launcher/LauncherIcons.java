package launcher;

import net.wellania.wifi.speedtest.R;

/** The picture of each launcher icon, for the theme preview and the icon list. */
public final class LauncherIcons {
    private LauncherIcons() {
    }

    public static int getIconRes(LauncherIcon icon) {
        switch (icon) {
            case LAUNCHER_1:
                return R.drawable.screens_launcher_1;
            case LAUNCHER_2:
                return R.drawable.screens_launcher_2;
            default:
                return R.drawable.screens_launcher_default;
        }
    }
}
