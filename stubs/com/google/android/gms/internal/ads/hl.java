// Stand-in for a Google Mobile Ads internal type (shrunk name hl) that the code only names.
package com.google.android.gms.internal.ads;

public class hl {
}
