// Stand-in for the AppLovin MAX SDK's AppLovinSdkConfiguration: what an initialization was given.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final AppLovinSdkInitializationConfiguration initialization;

    AppLovinSdkConfiguration(AppLovinSdkInitializationConfiguration initialization) {
        this.initialization = initialization;
    }

    public AppLovinSdkInitializationConfiguration getInitializationConfiguration() {
        return initialization;
    }
}
