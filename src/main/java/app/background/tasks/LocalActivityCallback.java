/*
 * Two callbacks for the local music screen, chosen by mode. Mode 0 takes a fraction and slides the
 * bottom tab down by that share of the pixel value DpUtils.toPx returns for 52, truncated to an
 * int. If that value were 156, a fraction of 0.5 would move the tab 78 pixels. Any other mode
 * takes a page index and moves the view pager to that page.
 */
package app.background.tasks;

import com.raldeza.player.databinding.ActivityLocalBinding;
import com.raldeza.player.ui.act.LocalActivity;

import kotlin.Unit;
import app.common.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalActivityCallback implements Function1 {
    public final int mode;
    public final LocalActivity activity;

    public LocalActivityCallback(LocalActivity localActivity, int i) {
        this.mode = i;
        this.activity = localActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ((ActivityLocalBinding) activity.binding.getBinding()).bottomTab.setTranslationY(((int) DpUtils.toPx(52, 1)) * floatValue);
                break;
            default:
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ((ActivityLocalBinding) activity.binding.getBinding()).viewpager2.setCurrentItem(intValue, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
