// Stand-in for a Google Mobile Ads internal component (shrunk name E7_2) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.ads;

public final class E7_2 {
}
