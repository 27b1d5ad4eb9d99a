// Stands in for the Facebook SDK's codeless view hierarchy helper: the text and hint a view shows, which
// the codeless matcher (BaseDecoder.findMatchingViews) compares with a path node.
package codeless;

import android.view.View;
import android.widget.TextView;

public final class ViewIdentity {
    private ViewIdentity() {
    }

    /** The text a TextView (or subclass) shows, else "". */
    public static String getText(View view) {
        // TextViews only; the SDK also reads spinners, pickers and rating bars.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }

    /** The hint a TextView (or subclass, such as EditText) shows, else "". */
    public static String getHint(View view) {
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            return hint == null ? "" : hint.toString();
        }
        return "";
    }
}
