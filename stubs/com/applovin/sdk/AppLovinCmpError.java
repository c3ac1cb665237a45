// Stand-in for AppLovin MAX SDK: error reported by the consent management (CMP) flow.
package com.applovin.sdk;

public interface AppLovinCmpError {
    Code getCode();

    String getMessage();

    int getCmpCode();

    String getCmpMessage();

    enum Code {
        UNSPECIFIED,
        INTEGRATION_ERROR,
        FORM_UNAVAILABLE,
        FORM_NOT_REQUIRED
    }
}
