// Stand-in for a Google Mobile Ads internal component (shrunk name bd) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.ads;

public final class bd {
}
