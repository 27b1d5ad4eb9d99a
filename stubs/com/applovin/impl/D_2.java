// Stand-in for an AppLovin MAX SDK internal class (shrunk name D_2), only named as a type by the code.
package com.applovin.impl;

public interface D_2 {
}
