/*
 * Supplies four two-argument callbacks for the artist chart screen, chosen by kind, and each
 * returns Unit. Kind 0 configures a BindingAdapter for SongEntity rows and an ArtistSearchFooter
 * row, and wires in new kind 2 and kind 3 instances bound to the same activity. Kind 1 starts the
 * chart load for a StateLayout. Kind 2 fills the footer text of a row binding. Any other kind
 * opens the tapped artist and logs the tap. Every callback created from one instance shares the
 * activity passed to it.
 */
package app.background.tasks;

import kotlinx.coroutines.Dispatchers;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.ArtistSearchFooter;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemArtistSearchBinding;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartArtistActivity;

import app.common.DpUtils;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.logging.ErrorLogger;
import app.textview.ActionClickSpan;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import kotlin.text.StringsKt;

public final class ChartArtistSetup implements Function2 {
    public final int kind;
    public final ChartArtistActivity activity;

    public ChartArtistSetup(ChartArtistActivity chartArtistActivity, int kind) {
        this.kind = kind;
        this.activity = chartArtistActivity;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        switch (this.kind) {
            case 0:
                BindingAdapter setup = (BindingAdapter) t;
                RecyclerView it = (RecyclerView) u;
                int i = ChartArtistActivity.defaultValue;
                // Each Intrinsics check throws on a null argument before the adapter is changed.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // Interface model types are registered in q and concrete classes in p, each keyed
                // by its Kotlin class with a SongTypeBinder of kind 2; the second number differs
                // per type and map.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    setup.q.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 18));
                } else {
                    setup.p.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 19));
                }
                if (Modifier.isInterface(ArtistSearchFooter.class.getModifiers())) {
                    setup.q.put(Reflection.getOrCreateKotlinClass(ArtistSearchFooter.class), new SongTypeBinder(2, 20));
                } else {
                    setup.p.put(Reflection.getOrCreateKotlinClass(ArtistSearchFooter.class), new SongTypeBinder(2, 21));
                }
                // l gets a kind-2 instance and m gets an ItemBindAction of kind 5. The view id
                // passed to i is paired with a kind-3 instance, which runs the default branch
                // below.
                setup.l = new ChartArtistSetup(this.activity, 2);
                setup.m = new ItemBindAction(5);
                setup.i(2131362212, new ChartArtistSetup(this.activity, 3));
                // One ArtistSearchFooter model is passed along with the adapter, after the binders
                // are in place.
                BindingAdapter.a(setup, new ArtistSearchFooter());
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                StateLayout stateLayout = (StateLayout) t;
                int i2 = ChartArtistActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                // The chart load is handed to an ArtistChartLoader built with the activity and
                // this layout, and it is started on the main dispatcher through
                // AppUtils.launchOnLifecycle.
                AppUtils.INSTANCE.launchOnLifecycle(this.activity, Dispatchers.getMain(), new ArtistChartLoader(this.activity, stateLayout, null));
                return Unit.INSTANCE;
            case 2:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) t;
                ((Integer) u).getClass();
                int i3 = ChartArtistActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
                ItemArtistSearchBinding itemArtistSearchBinding = null;
                // The holder caches its ViewBinding. On first use, ItemArtistSearchBinding.bind is
                // called by reflection on the row's itemView and the result is stored back on the
                // holder, so later calls reuse it.
                ViewBinding cache = holder.viewBinding;
                if (cache == null) {
                    try {
                        Object invoke = ItemArtistSearchBinding.class.getMethod("bind", new Class[]{View.class}).invoke(null, new Object[]{holder.itemView});
                        if (!(invoke instanceof ItemArtistSearchBinding)) {
                            invoke = null;
                        }
                        ItemArtistSearchBinding itemArtistSearchBinding2 = (ItemArtistSearchBinding) invoke;
                        holder.viewBinding = itemArtistSearchBinding2;
                        itemArtistSearchBinding = itemArtistSearchBinding2;
                    } catch (InvocationTargetException e) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        throw sneakyThrow(e);
                    }
                } else {
                    // A cached binding of another type also leaves the binding null, and the row
                    // is left untouched.
                    if (cache instanceof ItemArtistSearchBinding) {
                        itemArtistSearchBinding = (ItemArtistSearchBinding) cache;
                    }
                }
                if (itemArtistSearchBinding != null) {
                    TextView textView = itemArtistSearchBinding.tv;
                    // LinkMovementMethod lets the clickable span appended below receive taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    TextView textView2 = itemArtistSearchBinding.tv;
                    ChartArtistActivity chartArtistActivity = this.activity;
                    String string = chartArtistActivity.getString(R.string.chart_artist_unavailable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Context context = holder.b;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The chart icon, 23 dp square, stands in the text where it says "image".
                    Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_chart);
                    // The pixel size from DpUtils.toPx sets both bounds of the drawable, and the
                    // ImageSpan draws the icon at those bounds.
                    int iconSize = (int) DpUtils.toPx(23, 1);
                    icon.setBounds(0, 0, iconSize, iconSize);
                    ImageSpan imageSpan = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                    SpannableStringBuilder builder = new SpannableStringBuilder(string);
                    int imageAt = string.indexOf("image");
                    // Only the first occurrence of "image" is replaced. If the text has none, the
                    // icon is left out and the text shows unchanged.
                    if (imageAt >= 0) {
                        builder.setSpan(imageSpan, imageAt, imageAt + "image".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    String string2 = chartArtistActivity.getString(R.string.charts);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    SpannableString spannable = new SpannableString(string2);
                    // The whole charts label becomes one ActionClickSpan, backed by an
                    // ActionHandler of kind 0 that holds the activity, and it is appended after
                    // the unavailable message.
                    spannable.setSpan(new ActionClickSpan(new ActionHandler(0, chartArtistActivity)), 0, string2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder append = builder.append(spannable);
                    Intrinsics.checkNotNullExpressionValue(append, "append(spannable)");
                    textView2.setText(append);
                }
                return Unit.INSTANCE;
            default:
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) t;
                ((Integer) u).getClass();
                int i4 = ChartArtistActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$this$onClick");
                // The value from the holder's d() is cast to SongEntity, and its artist id is sent
                // as the artistId extra.
                SongEntity data = (SongEntity) item.d();
                Intent intent = new Intent(this.activity, ArtistDetailActivity.class);
                intent.putExtra("artistId", data.getArtistId());
                this.activity.startActivity(intent);
                // Analytics runs after navigation, so a failure here is passed to ErrorLogger and
                // cannot stop the screen from opening.
                try {
                    Bundle params = new Bundle();
                    boolean initialized = DeviceInfo.initialized;
                    params.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                    params.putString("name", data.getTitle());
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContextHolder.getContext());
                    analytics.logEvent("artists_list_click", params);
                    String bundle = params.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle, "toString(...)");
                    StringBuilder sb = new StringBuilder("artists_list_click   ");
                    // The log line drops the word Bundle from the bundle's text, so
                    // Bundle[{name=X}] is written as [{name=X}] after the event name and three
                    // spaces.
                    String replace = StringsKt.replace(bundle, "Bundle", "", false);
                    sb.append(replace);
                    Log.i("logEvent", sb.toString());
                } catch (Exception e2) {
                    ErrorLogger.log(e2, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
