/*
 * Runs one of two deferred actions against a FragmentActivity. The gated action shows a login
 * popup when the stored cookie string is empty and otherwise opens the import screen. The other
 * action opens the import screen without any check. For the gated path it builds a second launcher
 * with action 1 and hands it to the popup, so one class serves both steps.
 */
package app.player.songs;

import popupinfo.ClassContext;

import app.popup.LoginPopup;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.raldeza.player.ui.act.ImportActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.popupbase.BasePopup;

import app.charts.PreferenceStore;

import kotlin.Unit;

public final class ImportLauncher implements Function0 {

    /**
     * 0 selects the login-gated path; any other value opens the import screen directly.
     */
    public final int action;

    public final FragmentActivity activity;

    public ImportLauncher(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Action 0 asks for a login first when no token is stored; the other action opens the import screen.
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                FragmentActivity host = this.activity;
                // Only an empty string counts as logged out; any non-empty value, even whitespace,
                // skips the popup.
                if (PreferenceStore.INSTANCE.getYtbCookie2().length() == 0) {
                    ClassContext config = new ClassContext();
                    config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
                    config.shadowBackground = false;
                    config.blurBackground = false;
                    // The action-1 launcher given to the popup opens ImportActivity without
                    // checking the cookie again.
                    BasePopup popup = new LoginPopup(host, new ImportLauncher(host, 1));
                    popup.popupInfo = config;
                    popup.show();
                } else {
                    host.startActivity(new Intent(host, ImportActivity.class));
                }
                return Unit.INSTANCE;
            }
            default: {
                Context host = this.activity;
                // A null activity fails this check before startActivity is reached.
                Intrinsics.checkNotNullParameter(host, "$this_firstLibraryImportPop");
                host.startActivity(new Intent(host, ImportActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
