// Stand-in for an AppLovin MAX SDK internal class (shrunk name d_2), only named as a type by the code.
package com.applovin.impl.sdk.network;

public class d_2 {
}
