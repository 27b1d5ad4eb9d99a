// Stand-in for an AppLovin MAX SDK internal class (shrunk name u4_2), only named as a type by the code.
package com.applovin.impl;

public class u4_2 {
}
