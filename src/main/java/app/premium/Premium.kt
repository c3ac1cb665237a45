package app.premium

import app.colors.AppTheme
import glow.GlowStyle
import launcher.LauncherIcon

// Which looks need a subscription. The default dark theme and the light theme, the default
// launcher icon and the three still glows are free; everything else is premium.

fun isPremiumTheme(theme: AppTheme): Boolean =
    theme != AppTheme.MAIN && theme != AppTheme.ASH_GREY

fun isPremiumLauncher(icon: LauncherIcon): Boolean = icon != LauncherIcon.LAUNCHER_DEFAULT

fun isPremiumRingStyle(style: GlowStyle): Boolean =
    style == GlowStyle.RotatingWing || style == GlowStyle.RotatingTasbeeh || style == GlowStyle.RotatingGlowingHearts
