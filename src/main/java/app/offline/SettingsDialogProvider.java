/*
 * Supplies the two steps of deleting all offline songs, chosen by type. Type 0 builds and returns
 * a DeletePopup titled with the deleteall string whose confirm action is a type 1 instance of this
 * class. Type 1 starts the deletion through OfflineLaunches.launchOfflineDelete and returns Unit.
 */
package app.offline;

import com.raldeza.player.R;

import app.popup.DeletePopup;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SettingsDialogProvider implements Function0 {
    public final int type;
    public final OfflineAllFragment fragment;

    public SettingsDialogProvider(OfflineAllFragment offlineAllFragment, int type) {
        this.type = type;
        this.fragment = offlineAllFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                OfflineAllFragment offlineAllFragment = this.fragment;
                // Confirming calls back into this class as type 1, which starts the
                // delete of the selected songs from the fragment.
                DeletePopup deletePopup = new DeletePopup(offlineAllFragment.requireContext(), new SettingsDialogProvider(offlineAllFragment, 1));
                String title = offlineAllFragment.getString(R.string.deleteall);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                deletePopup.removePlaylist(title);
                // Type 0 returns the popup itself, while type 1 returns Unit, so callers get a
                // different result type per role.
                return deletePopup;
            default:
                OfflineAllFragment offlineAllFragment2 = this.fragment;
                OfflineLaunches.launchOfflineDelete(offlineAllFragment2);
                return Unit.INSTANCE;
        }
    }
}
