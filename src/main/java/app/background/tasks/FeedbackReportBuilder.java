package app.background.tasks;

import android.os.Build;

import java.util.Locale;

import app.charts.PreferenceStore;
import com.drake.net.request.BodyRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds eight key-value pairs for a feedback report and passes them to the given AnalyticsSender
 * in one send call.
 */
public final class FeedbackReportBuilder implements Function1 {
    public final String email;
    public final String description;

    public FeedbackReportBuilder(String string, String string2) {

        this.email = string;
        this.description = string2;
    }

    @Override
    public final Object invoke(Object obj) {
        BodyRequest sender = (BodyRequest) obj;
        kotlin.Pair[] pairArr = new kotlin.Pair[8];
        pairArr[0] = new kotlin.Pair("bundleId", "com.soundmusicplayer.app");
        pairArr[1] = new kotlin.Pair("userAddressMail", this.email);
        // The country code comes from the default locale. It is an empty string when the locale
        // has no country.
        pairArr[2] = new kotlin.Pair("state_name", Locale.getDefault().getCountry());
        // Sends only "yes" or "no", depending on whether the stored cookie string is non-empty.
        // The cookie itself is not included.
        pairArr[3] = new kotlin.Pair("title", PreferenceStore.INSTANCE.getYtbCookie2().length() > 0 ? "yes" : "no");
        pairArr[4] = new kotlin.Pair("description", this.description);
        pairArr[5] = new kotlin.Pair("phoneModel", Build.MODEL);
        pairArr[6] = new kotlin.Pair("clientVersion", "1.1.7");
        // SDK level as a decimal string; for example, level 34 is sent as "34".
        pairArr[7] = new kotlin.Pair("phoneVersion", String.valueOf(Build.VERSION.SDK_INT));
        sender.json(pairArr);
        return Unit.INSTANCE;
    }
}
