// Stands in for the Facebook SDK's codeless matched view: a view found by the codeless matcher
// (BaseDecoder.findMatchingViews) with the map key of its place in the hierarchy.
package codelessmatch;

import android.view.View;

public final class MatchedView {
    public final View view;
    public final String viewMapKey;

    public MatchedView(View view, String viewMapKey) {
        this.view = view;
        this.viewMapKey = viewMapKey;
    }
}
