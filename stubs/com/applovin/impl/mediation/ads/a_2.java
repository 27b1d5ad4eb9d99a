// Stand-in for an AppLovin MAX SDK internal class (shrunk name a_2), only named as a type by the code.
package com.applovin.impl.mediation.ads;

public class a_2 {
    /** The ad a mediated load produced. */
    public static class a_3 {
    }
}
