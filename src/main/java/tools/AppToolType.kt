package tools

/**
 * The tool cards of the Tools tab. ClickDispatcher picks the screen by ordinal, so the order is
 * fixed: 0 signal strength, 1 ping, 2 speed-test dialog, 3 monitor, 4 Wi-Fi analyzer,
 * 5 calculator, 6 comparison, 7 the ad slot.
 */
enum class AppToolType {
    SIGNAL_STRENGTH,
    PING_TEST,
    UP_DOWN_SPEED,
    SPEED_MONITOR,
    WIFI_ANALYZER,
    SPEED_TIME_CALCULATOR,
    SPEED_COMPARISON,
    LARGE_AD,
}
