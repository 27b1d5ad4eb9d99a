// Stand-in for a Google Mobile Ads internal task factory interface (shrunk name jw): makes the task of an ad load.
package com.google.android.gms.internal.ads;

public interface jw {
    Object j_4();
}
