// Stand-in for an AppLovin MAX SDK internal class (shrunk name g_2), only named as a type by the code.
package com.applovin.impl.mediation;

public class g_2 {
}
