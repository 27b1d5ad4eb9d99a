/*
 * Each page event reaches only some kinds. onPageScrolled acts only for kind 3, and
 * onPageScrollStateChanged acts for kinds 2 and 3. onPageSelected acts for every kind, and any
 * kind other than 0, 1 or 2 is treated as a callback list. target is untyped and is cast on each
 * event, so a target of the wrong type does not fail at construction but with ClassCastException
 * when the first event its kind handles arrives.
 */
package app.background.tasks;

import android.graphics.Color;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.raldeza.player.databinding.FragmentLocalBinding;
import com.raldeza.player.ui.act.OfflineActivity;

import app.offline.LocalMusicFragment;
import utils.DpUtils;
import views.ViewUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class whose role depends on kind. Kind 0 syncs OfflineActivity tab states, kind 1
 * restyles LocalMusicFragment tabs, and kind 2 updates a FragmentStateAdapter max-lifecycle enforcer. Kind 3 fans events out
 * to a list of ViewPager2.OnPageChangeCallback callbacks.
 */
public final class TabDispatchListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Fixed per instance; it decides both which events are handled and how target is cast.
     */
    public final int kind;
    /**
     * Must be an OfflineActivity for kind 0, a LocalMusicFragment for kind 1, the object handed to
     * updateFragmentMaxLifecycle for kind 2, and an ArrayList of callbacks for kind 3.
     */
    public final Object target;

    // dispatches every page event to the callbacks held in the list
    public TabDispatchListener() {
        this.kind = 3;
        // The list starts empty because 3 is only its initial capacity, so events reach no one
        // until callbacks are added to it.
        this.target = new ArrayList(3);
    }

    /**
     * Nothing ties target to kind, so a mismatch surfaces only as a cast failure on the first
     * event that kind handles.
     */
    public TabDispatchListener(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 0 and 1 ignore scroll-state changes and react only to selection.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 2:
                // Runs on every scroll-state change, whether idle, dragging or settling, as well
                // as on selection below, so the limits are refreshed more than once per page
                // change.
                androidx.viewpager2.adapter.MaxLifecycleAccess.updateFragmentMaxLifecycle(this.target, false);
                return;
            case 3:
                try {
                    // Iterates the live list in index order. A callback that adds or removes a
                    // callback during the loop makes the iterator throw
                    // ConcurrentModificationException, which is rethrown as IllegalStateException.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    /**
     * Fires repeatedly while the pager moves; only kind 3 reacts, passing the position, offset
     * fraction and pixel offset through unchanged.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 3:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Kinds 0, 1 and 2 ignore scroll progress, and so does any unrecognized kind here,
            // unlike in onPageSelected.
            default:
                return;
        }
    }

    /**
     * The only event that kinds 0 and 1 handle.
     */
    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                // Each label's state is set from the new index, so exactly one of the three is
                // selected for pages 0 to 2, and none is for any other index.
                OfflineActivity offlineActivity = (OfflineActivity) this.target;
                ShapeTextView shapeTextView = ((ActivityOfflineBinding) offlineActivity.binding.getValue()).tvAll;
                Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvAll");
                ViewUtils.setSelectedState(shapeTextView, i == 0, false);
                ShapeTextView shapeTextView2 = ((ActivityOfflineBinding) offlineActivity.binding.getValue()).tvOffline;
                Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvOffline");
                ViewUtils.setSelectedState(shapeTextView2, i == 1, false);
                ShapeTextView shapeTextView3 = ((ActivityOfflineBinding) offlineActivity.binding.getValue()).tvLocal;
                Intrinsics.checkNotNullExpressionValue(shapeTextView3, "tvLocal");
                ViewUtils.setSelectedState(shapeTextView3, i == 2, false);
                // Set after the labels on every selection, so moving to any page turns search
                // state off.
                offlineActivity.searchState.setValue(Boolean.FALSE);
                return;
            case 1:
                // Page 0 highlights tvSong, page 1 tvArtist and page 2 tvAlbum, so the pages run
                // song, artist, album.
                LocalMusicFragment localMusicFragment = (LocalMusicFragment) this.target;
                // Each branch starts by clearing gradientColors on all three builders, so no
                // gradient from an earlier style is left on any tab before the solid colors are
                // set.
                if (i == 0) {
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.getShapeDrawableBuilder().gradientColors = null;
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.getShapeDrawableBuilder().gradientColors = null;
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.getShapeDrawableBuilder().gradientColors = null;
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.getShapeDrawableBuilder();
                    // This color and the stroke colour share the hue FF4CC9. Here it has alpha 0x1A
                    // (about 10%), while the stroke is fully opaque.
                    shapeDrawableBuilder.solidColor = Color.parseColor("#1AFF4CC9");
                    shapeDrawableBuilder.solidGradientColors = null;
                    // Selected and unselected builders get the same stroke width, so switching tabs
                    // changes only colors and not size.
                    shapeDrawableBuilder.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder.strokeColor = Color.parseColor("#FFFF4CC9");
                    shapeDrawableBuilder.gradientColors = null;
                    // apply() is called on each builder only after all of its fields are set.
                    shapeDrawableBuilder.apply();
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder2 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.getShapeDrawableBuilder();
                    shapeDrawableBuilder2.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    // Unselected stroke: white at alpha 0x14, a faint outline over the transparent
                    // fill.
                    shapeDrawableBuilder2.strokeColor = Color.parseColor("#14FFFFFF");
                    shapeDrawableBuilder2.gradientColors = null;
                    // A fully transparent fill on the unselected tabs leaves only the faint stroke color
                    // showing.
                    shapeDrawableBuilder2.solidColor = Color.parseColor("#00000000");
                    shapeDrawableBuilder2.solidGradientColors = null;
                    shapeDrawableBuilder2.apply();
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder3 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.getShapeDrawableBuilder();
                    shapeDrawableBuilder3.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder3.strokeColor = Color.parseColor("#14FFFFFF");
                    shapeDrawableBuilder3.gradientColors = null;
                    shapeDrawableBuilder3.solidColor = Color.parseColor("#00000000");
                    shapeDrawableBuilder3.solidGradientColors = null;
                    // Once this last builder is applied, the text below follows the same split:
                    // the highlighted tab gets opaque white in the medium font and the others
                    // white at alpha 0x66 in the regular font. The fonts come through
                    // requireContext, which throws IllegalStateException if the fragment is not
                    // attached when the page is selected.
                    shapeDrawableBuilder3.apply();
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.setTextColor(Color.parseColor("#FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_medium));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_regular));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_regular));
                    return;
                } else if (i == 1) {
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.getShapeDrawableBuilder().gradientColors = null;
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.getShapeDrawableBuilder().gradientColors = null;
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.getShapeDrawableBuilder().gradientColors = null;
                    // Page 1 takes the same steps as page 0, but tvArtist gets the highlighted
                    // style while tvSong and tvAlbum get the plain one.
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder4 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.getShapeDrawableBuilder();
                    shapeDrawableBuilder4.solidColor = Color.parseColor("#1AFF4CC9");
                    shapeDrawableBuilder4.solidGradientColors = null;
                    shapeDrawableBuilder4.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder4.strokeColor = Color.parseColor("#FFFF4CC9");
                    shapeDrawableBuilder4.gradientColors = null;
                    shapeDrawableBuilder4.apply();
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder5 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.getShapeDrawableBuilder();
                    shapeDrawableBuilder5.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder5.strokeColor = Color.parseColor("#14FFFFFF");
                    shapeDrawableBuilder5.gradientColors = null;
                    shapeDrawableBuilder5.solidColor = Color.parseColor("#00000000");
                    shapeDrawableBuilder5.solidGradientColors = null;
                    shapeDrawableBuilder5.apply();
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder6 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.getShapeDrawableBuilder();
                    shapeDrawableBuilder6.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder6.strokeColor = Color.parseColor("#14FFFFFF");
                    shapeDrawableBuilder6.gradientColors = null;
                    shapeDrawableBuilder6.solidColor = Color.parseColor("#00000000");
                    shapeDrawableBuilder6.solidGradientColors = null;
                    // The text below then marks tvArtist in white medium and the other two in
                    // dimmed regular.
                    shapeDrawableBuilder6.apply();
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.setTextColor(Color.parseColor("#FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_medium));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_regular));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_regular));
                    return;
                } else if (i != 2) {

                    // Any index outside 0 to 2 leaves the style and text of every tab as they
                    // were.
                    return;
                } else {
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.getShapeDrawableBuilder().gradientColors = null;
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.getShapeDrawableBuilder().gradientColors = null;
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.getShapeDrawableBuilder().gradientColors = null;
                    // Page 2: tvAlbum gets the highlight, while tvSong and tvArtist get the plain
                    // style.
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder7 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.getShapeDrawableBuilder();
                    shapeDrawableBuilder7.solidColor = Color.parseColor("#1AFF4CC9");
                    shapeDrawableBuilder7.solidGradientColors = null;
                    shapeDrawableBuilder7.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder7.strokeColor = Color.parseColor("#FFFF4CC9");
                    shapeDrawableBuilder7.gradientColors = null;
                    shapeDrawableBuilder7.apply();
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder8 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.getShapeDrawableBuilder();
                    shapeDrawableBuilder8.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder8.strokeColor = Color.parseColor("#14FFFFFF");
                    shapeDrawableBuilder8.gradientColors = null;
                    shapeDrawableBuilder8.solidColor = Color.parseColor("#00000000");
                    shapeDrawableBuilder8.solidGradientColors = null;
                    shapeDrawableBuilder8.apply();
                    com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder9 = ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.getShapeDrawableBuilder();
                    shapeDrawableBuilder9.strokeWidth = (int) DpUtils.dpToPx(1, 1);
                    shapeDrawableBuilder9.strokeColor = Color.parseColor("#14FFFFFF");
                    shapeDrawableBuilder9.gradientColors = null;
                    shapeDrawableBuilder9.solidColor = Color.parseColor("#00000000");
                    shapeDrawableBuilder9.solidGradientColors = null;
                    // The text below then marks tvAlbum in white medium and the other two in
                    // dimmed regular.
                    shapeDrawableBuilder9.apply();
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.setTextColor(Color.parseColor("#FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvAlbum.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_medium));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvArtist.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_regular));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) localMusicFragment.getBinding()).tvSong.setTypeface(ResourcesCompat.getFont(localMusicFragment.requireContext(), R.font.yugothic_regular));
                    return;
                }
            // Every branch of kind 1 returns, so control never falls into this case from above.
            case 2:
                // The same call made on scroll-state changes, so a selection also refreshes the
                // fragment limits.
                androidx.viewpager2.adapter.MaxLifecycleAccess.updateFragmentMaxLifecycle(this.target, false);
                return;
            // This covers kind 3 and any unrecognized kind. Here target must be an ArrayList of
            // ViewPager2.OnPageChangeCallback.
            default:
                try {
                    // Each callback gets the same page index in list order; an exception thrown by
                    // one stops the callbacks after it.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // The original ConcurrentModificationException is kept as the cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
