// Stand-in for an AppLovin MAX SDK internal class (shrunk name d_2), only named as a type by the code.
package com.applovin.impl.mediation;

public class d_2 {
    /** The callback of a mediated ad load. */
    public interface b_2 {
    }
}
