// Stand-in for a Google Mobile Ads internal ad request (shrunk name Kq): whether it is a rendering request, and its request parcel.
package com.google.android.gms.internal.ads;

import z4.V0_2;

public class Kq {
    public boolean r;
    public V0_2 d;
}
