// Stand-in for a Google Mobile Ads internal listener (shrunk name He): told when an ad event it waits for happened.
package com.google.android.gms.internal.ads;

public interface He {
    void R();
}
