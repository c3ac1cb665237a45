// Stand-in for Firebase Analytics connector registrar: registers no components.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

public class AnalyticsConnectorRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    /** Factory of the connector component; the stand-in has no connector to give. */
    public static Object _lambda$getComponents$0(com.google.firebase.components.ComponentContainer container) {
        return null;
    }
}
