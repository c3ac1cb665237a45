package net.wellania.wifi.speedtest

import app.colors.SpeedMonitorColors

/** The speed monitor's colours under the names the screens read them by. */
internal val SpeedMonitorColors.primary: Int get() = textsColor
internal val SpeedMonitorColors.secondary: Int get() = descriptionTextColor
internal val SpeedMonitorColors.accent: Int get() = dropDownSelectedTextColor
