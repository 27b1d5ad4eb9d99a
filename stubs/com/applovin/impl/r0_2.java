// Stand-in for an AppLovin MAX SDK internal class (shrunk name r0_2), only named as a type by the code.
package com.applovin.impl;

public class r0_2 {
}
