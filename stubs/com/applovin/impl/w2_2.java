// Stand-in for an AppLovin MAX SDK internal class (shrunk name w2_2), only named as a type by the code.
package com.applovin.impl;

public class w2_2 {
}
