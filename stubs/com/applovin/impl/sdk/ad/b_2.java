// Stand-in for an AppLovin MAX SDK internal class (shrunk name b_2), only named as a type by the code.
package com.applovin.impl.sdk.ad;

public class b_2 {
}
