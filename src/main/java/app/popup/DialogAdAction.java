/*
 * Zero-argument function with two behaviours picked by type: 0 builds the delete-confirmation
 * popup for a playlist, and any other value preloads an ad for a place and scene. first and second
 * are cast per branch, so type 0 needs a Context and a PlaylistOptionsPopup, and other types need
 * an AdPlace and an AdScene; anything else throws ClassCastException.
 */
package app.popup;

import android.content.Context;

import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;

import app.ads2.AdHelper;
import app.background.tasks.PopupAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAdAction implements Function0 {

    public final int type;

    public final Object first;

    public final Object second;

    public DialogAdAction(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Context context = (Context) this.first;
                // Null arguments throw here, before anything is built.
                Intrinsics.checkNotNullParameter(context, "$context");
                PlaylistOptionsPopup popup = (PlaylistOptionsPopup) this.second;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                // The popup is given a PopupAction with code 10 that wraps the options popup, and
                // its title is the playlist's title.
                DeletePopup deletePopup = new DeletePopup(context, new PopupAction(10, popup));
                deletePopup.showTitle(popup.playlist.getTitle());
                String string = context.getString(2131952145);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.removePlaylist(string);
                String string2 = context.getString(2131952143);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                deletePopup.removeSong(string2);
                // The popup is returned as the value of the lazy in PlaylistOptionsPopup, so it is
                // built only once per options popup.
                return deletePopup;
            default:
                AdPlace adPlace = (AdPlace) this.first;
                Intrinsics.checkNotNullParameter(adPlace, "$adPlace");
                AdScene adScene = (AdScene) this.second;
                Intrinsics.checkNotNullParameter(adScene, "$adScene");
                AdHelper.preloadAd(adPlace, adScene);
                // Function0 must return a value, so Unit stands in for none.
                return Unit.INSTANCE;
        }
    }
}
