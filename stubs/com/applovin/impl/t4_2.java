// Stand-in for an AppLovin MAX SDK internal class (shrunk name t4_2), only named as a type by the code.
package com.applovin.impl;

public class t4_2 {
    /** The callback of a queued item. */
    public interface a_2 {
    }
}
