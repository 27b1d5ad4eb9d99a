/*
 * Sets up a popup whose event names depend on an integer type and whose t() runs a CloseCallback.
 * s() binds PopFunPermissionBinding, stores the current time in PreferenceStore and logs a show
 * event named by type. It then attaches ThrottledClickListener with actions 0 and 1 to tvEnable
 * and tvNo. DispatchLambda with id 0 reads getType() on this popup to name its check event and
 * then calls l().
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.util.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.PopFunPermissionBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class ItemHolder extends i7.e_2 {
    public PopFunPermissionBinding binding;

    /**
     * 1 and 3 pick the song and download event names; any other value falls through to the album
     * names, both here and in DispatchLambda.
     */
    public final int type;

    /**
     * Invoked every time t() is called; also exposed as a Function0 through getBlock().
     */
    public final CloseCallback block;

    @Override // i7.e_2
    public int getImplLayoutId() {
        return 2131558667;
    }

    public final int getType() {
        return this.type;
    }

    @Override // i7.e_2
    public final void s() {
        int type = this.type;
        // The binding is created and the show time saved before the analytics try block.
        this.binding = PopFunPermissionBinding.bind(getPopupImplView());
        // remember when this popup was last shown
        PreferenceStore.funPermissionShowTime.setValue(PreferenceStore.INSTANCE, PreferenceStore.delegatedProperties[98], Long.valueOf(System.currentTimeMillis()));
        // Worked example: type 1 keeps apop_nshow_song, type 3 gives apop_nshow_download, and type
        // 0 or 2 gives apop_nshow_album.
        String str = "apop_nshow_song";
        if (type != 1) {
            if (type != 3) {
                str = "apop_nshow_album";
            } else {
                str = "apop_nshow_download";
            }
        }
        // An analytics exception is caught and logged, so the two listeners below are still
        // attached.
        try {
            Bundle bundle = new Bundle();
            boolean initialized = DeviceInfo.initialized;
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(str, bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", str + "   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }
        // A null binding throws Kotlin's uninitialized-property exception naming binding rather
        // than a NullPointerException.
        PopFunPermissionBinding popFunPermissionBinding = this.binding;
        if (popFunPermissionBinding != null) {
            View tvEnable = popFunPermissionBinding.tvEnable;
            Intrinsics.checkNotNullExpressionValue(tvEnable, "tvEnable");
            tvEnable.setOnClickListener(new ThrottledClickListener(tvEnable, this, 0));
            PopFunPermissionBinding popFunPermissionBinding2 = this.binding;
            if (popFunPermissionBinding2 != null) {
                View tvNo = popFunPermissionBinding2.tvNo;
                Intrinsics.checkNotNullExpressionValue(tvNo, "tvNo");
                tvNo.setOnClickListener(new ThrottledClickListener(tvNo, this, 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // i7.e_2
    public final void t() {
        this.block.invoke();
    }

    public ItemHolder(androidx.fragment.app.FragmentActivity context, int type, CloseCallback block) {
        super(context);
        this.type = type;
        this.block = block;
    }

    public final Function0 getBlock() {
        return this.block;
    }
}
