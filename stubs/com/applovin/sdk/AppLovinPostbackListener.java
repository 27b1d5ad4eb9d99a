// Stand-in for the AppLovin MAX SDK's AppLovinPostbackListener (only named as a type by the code).
package com.applovin.sdk;

/**
 * Declares no methods here, unlike the SDK's postback success and failure callbacks.
 */
public interface AppLovinPostbackListener {
}
