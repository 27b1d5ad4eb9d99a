/*
 * Switches the local music ViewPager2 to one page when its tab is tapped: type 0 selects page 0,
 * type 1 page 1 and any other type page 2. Each tab keeps the time of its last accepted tap as a
 * Long in its own view tag, so rapid repeat taps on one tab are dropped while different tabs are
 * debounced independently.
 */
package app.offline;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.databinding.FragmentLocalBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The tab whose tag stores the debounce time; the host supplies the binding that holds the
     * pager.
     */
    public final ShapeTextView tab;
    public final LocalMusicFragment host;

    public TabClickListener(ShapeTextView shapeTextView, LocalMusicFragment localMusicFragment, int type) {
        this.type = type;
        this.tab = shapeTextView;
        this.host = localMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // ignore taps that come within 800 ms of the last one
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.tab.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // With no Long tag the last time counts as 0, so a first tap always passes; a tap
                // at 2000 ms after one accepted at 1500 ms gives 500 and is dropped without
                // updating the tag.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.tab.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    ((FragmentLocalBinding) this.host.getBinding()).viewpager2.setCurrentItem(0);
                }
                break;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.tab.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    this.tab.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    ((FragmentLocalBinding) this.host.getBinding()).viewpager2.setCurrentItem(1);
                }
                break;
            // Any type other than 0 or 1 lands here and selects page 2.
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.tab.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    this.tab.setTag(Long.valueOf(currentTimeMillis3));
                    Intrinsics.checkNotNull(view);
                    ((FragmentLocalBinding) this.host.getBinding()).viewpager2.setCurrentItem(2);
                }
                break;
        }
    }
}
