package adnetwork;

/** Ad network in use: AdMob (AD_PLUS) or AppLovin MAX (APP_LOVIN). AdsLocationManager picks it from the country. */
public enum AdProvider {
    AD_PLUS,
    APP_LOVIN
}
