// Stand-in for a Google Mobile Ads internal type (shrunk name T2_2) that the code only names.
package com.google.android.gms.internal.ads;

public class T2_2 {
}
