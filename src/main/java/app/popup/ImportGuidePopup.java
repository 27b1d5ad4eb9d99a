/*
 * Sets up the import guide popup. s() logs a youtube_import_show event, records in PreferenceStore
 * that the guide has been shown, binds the layout and wires three views. ivClose gets a
 * ThrottledClickListener with action 8, while tvCancel and tvImport get a DebouncedClickListener
 * with actions 0 and 1. Through those listeners, cancel only calls l(), and import first runs the
 * ImportLauncher passed to the constructor, exposed by getImport(), and then calls l().
 */
package app.popup;

import app.offline.ThrottledClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.player.songs.ImportLauncher;
import app.util.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.PopImportGuideBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class ImportGuidePopup extends i7.d_2 {
    public PopImportGuideBinding binding;
    /**
     * Run by DebouncedClickListener on an accepted tvImport click, before the popup's l();
     * getImport() returns it as a no-argument Function0.
     */
    public final ImportLauncher importAction;

    @Override // i7.d_2
    public int getImplLayoutId() {
        return 2131558670;
    }

    public final Function0 getImport() {
        return this.importAction;
    }

    @Override // i7.d_2
    public final void s() {
        try {
            Bundle bundle = new Bundle();
            boolean initialized = DeviceInfo.initialized;
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("youtube_import_show", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", "youtube_import_show   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }
        // mark the import guide as shown
        PreferenceStore.importGuidePopShowed.setValue(PreferenceStore.INSTANCE, PreferenceStore.delegatedProperties[49], Boolean.TRUE);
        // The shown flag is written before the binding is created, so it is already true even if
        // binding or listener setup throws afterwards.
        this.binding = PopImportGuideBinding.bind(getPopupImplView());
        // Each view is read after a fresh null check of binding; a null binding throws Kotlin's
        // uninitialized-property exception instead of a NullPointerException.
        PopImportGuideBinding popImportGuideBinding = this.binding;
        if (popImportGuideBinding != null) {
            View ivClose = popImportGuideBinding.ivClose;
            Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
            ivClose.setOnClickListener(new ThrottledClickListener(ivClose, this, 8));
            PopImportGuideBinding popImportGuideBinding2 = this.binding;
            if (popImportGuideBinding2 != null) {
                View tvCancel = popImportGuideBinding2.tvCancel;
                Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
                // Both buttons use the 800 ms check in DebouncedClickListener, each keyed on its
                // own view's tag, so a fast click on one does not block the other.
                tvCancel.setOnClickListener(new DebouncedClickListener(tvCancel, this, 0));
                PopImportGuideBinding popImportGuideBinding3 = this.binding;
                if (popImportGuideBinding3 != null) {
                    View tvImport = popImportGuideBinding3.tvImport;
                    Intrinsics.checkNotNullExpressionValue(tvImport, "tvImport");
                    tvImport.setOnClickListener(new DebouncedClickListener(tvImport, this, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ImportGuidePopup(androidx.fragment.app.FragmentActivity activity, ImportLauncher importAction) {
        super(activity);
        this.importAction = importAction;
    }
}
