// Stand-in for a Google Mobile Ads internal ad request parcel (shrunk name z4.V0_2): its extras bundle, error info and content string.
package z4;

import android.os.Bundle;

public class V0_2 {
    public Bundle c;
    public M_2 s;
    public String x;
}
