// Stand-in for AppLovin MAX SDK: SDK configuration handed to the init listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    String getCountryCode();

    boolean isTestModeEnabled();
}
