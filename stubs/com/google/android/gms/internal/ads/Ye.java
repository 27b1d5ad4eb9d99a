// Stand-in for a Google Mobile Ads internal callback interface (shrunk name Ye): the result of an ad request, by name and code.
package com.google.android.gms.internal.ads;

public interface Ye {
    void R(String name, int code, String message, boolean flag);
}
