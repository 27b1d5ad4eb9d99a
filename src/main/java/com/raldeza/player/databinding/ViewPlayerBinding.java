/*
 * Binds the view_player layout, rooted in a CoordinatorLayout, to 35 required child views, so
 * player code can reach them as typed final fields. Both inflate overloads funnel into bind. bind
 * looks the children up in a fixed order and stops at the first absent one, reporting its resource
 * name in a NullPointerException. Only when all 35 are found does it call the private constructor.
 * Many children share a type, such as the ImageView and TextView fields, so the constructor's
 * argument order alone ties each found view to its field. The root itself is reachable only
 * through getRoot.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.DownloadView;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain ProgressBar, while fullBar is a SeekBar; the two are separate views and nothing here
   * links their progress values.
   */
  @NonNull
  public final ProgressBar bottomBar;

  /**
   * One of two DownloadView instances in this layout, the other being fullDownload; this binding
   * keeps them independent, so state shown on one must be set on the other by the caller as well.
   */
  @NonNull
  public final DownloadView bottomDownload;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ImageView cd;

  @NonNull
  public final TextView download;

  /**
   * Typed only as View, so its lookup has no cast and any view class under this id is accepted;
   * callers needing a subclass must cast themselves.
   */
  @NonNull
  public final View downloadView;

  @NonNull
  public final SeekBar fullBar;

  @NonNull
  public final DownloadView fullDownload;

  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final ImageView ivCd;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivCover and ivCoverBig are ImageFilterView, while ivCoverBg is a plain ImageView; the casts in
   * bind enforce these types.
   */
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageFilterView ivCoverBig;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final ImageView ivStatusBottom;

  /**
   * A LottieAnimationView, while ivStatusBottom is a plain ImageView, so the two status views take
   * different calls.
   */
  @NonNull
  public final LottieAnimationView ivStatusFull;

  /**
   * Like downloadView, held as a bare View whose lookup accepts any view class.
   */
  @NonNull
  public final View likeView;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recySongTitle;

  @NonNull
  public final ConstraintLayout rotateLayout;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlayingTime;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvTitleFull;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Called only from bind once all 35 lookups have returned non-null views; each argument is
   * stored unchanged in its final field. The parameter list repeats types heavily, so a reordered
   * argument at the call site still compiles but binds the wrong view.
   */
  private ViewPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar bottomBar,
      @NonNull DownloadView bottomDownload, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull ImageView cd,
      @NonNull TextView download, @NonNull View downloadView, @NonNull SeekBar fullBar,
      @NonNull DownloadView fullDownload, @NonNull ConstraintLayout fullLayout,
      @NonNull ImageView ivCd, @NonNull ImageView ivClose, @NonNull ImageFilterView ivCover,
      @NonNull ImageView ivCoverBg, @NonNull ImageFilterView ivCoverBig, @NonNull ImageView ivCycle,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull ImageView ivShuffle, @NonNull ImageView ivStatusBottom,
      @NonNull LottieAnimationView ivStatusFull, @NonNull View likeView,
      @NonNull RecyclerView recySongTitle, @NonNull ConstraintLayout rotateLayout,
      @NonNull TextView saveView, @NonNull TextView tvArtist, @NonNull TextView tvLike,
      @NonNull TextView tvLyrics, @NonNull TextView tvNext, @NonNull TextView tvPlayingTime,
      @NonNull TextView tvRelated, @NonNull TextView tvTitleFull, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomDownload = bottomDownload;
    this.bottomLayout = bottomLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cd = cd;
    this.download = download;
    this.downloadView = downloadView;
    this.fullBar = fullBar;
    this.fullDownload = fullDownload;
    this.fullLayout = fullLayout;
    this.ivCd = ivCd;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivCoverBig = ivCoverBig;
    this.ivCycle = ivCycle;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivShuffle = ivShuffle;
    this.ivStatusBottom = ivStatusBottom;
    this.ivStatusFull = ivStatusFull;
    this.likeView = likeView;
    this.recySongTitle = recySongTitle;
    this.rotateLayout = rotateLayout;
    this.saveView = saveView;
    this.tvArtist = tvArtist;
    this.tvLike = tvLike;
    this.tvLyrics = tvLyrics;
    this.tvNext = tvNext;
    this.tvPlayingTime = tvPlayingTime;
    this.tvRelated = tvRelated;
    this.tvTitleFull = tvTitleFull;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the CoordinatorLayout that bind received, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach; the inflated root then has no layout params derived
   * from a parent.
   */
  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but not attaching lets the inflater read the root's layout
   * attributes against the parent's type. Attaching is then done explicitly with addView, so
   * attachToParent true with a null parent throws on that call.
   */
  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all 35 ids. A view of the wrong class fails its cast with
   * ClassCastException before its null check, so only absent views reach the named error.
   */
  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are absent the one
    // reported is the earliest, for example bottomBar ahead of tv_total_time.
    missingId: {
      id = R.id.bottomBar;
      ProgressBar bottomBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomDownload;
      // Requires a DownloadView or a subclass under this id; a plain view here fails the cast.
      DownloadView bottomDownload = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDownload == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.cd;
      ImageView cd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadView;
      // No cast: any view under R.id.downloadView satisfies this lookup, and only its absence
      // fails it.
      View downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.fullBar;
      // SeekBar extends ProgressBar, so a plain ProgressBar placed under this id would pass the
      // bottomBar-style check but fail this cast.
      SeekBar fullBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (fullBar == null) {
        break missingId;
      }

      id = R.id.fullDownload;
      DownloadView fullDownload = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (fullDownload == null) {
        break missingId;
      }

      id = R.id.fullLayout;
      ConstraintLayout fullLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.iv_cd;
      ImageView ivCd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // ImageFilterView is an ImageView subclass; a plain ImageView under iv_cover would throw
      // here, though it would pass for iv_cover_bg.
      ImageFilterView ivCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_cover_big;
      ImageFilterView ivCoverBig = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBig == null) {
        break missingId;
      }

      id = R.id.iv_cycle;
      ImageView ivCycle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_shuffle;
      ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      id = R.id.iv_status_bottom;
      ImageView ivStatusBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBottom == null) {
        break missingId;
      }

      id = R.id.iv_status_full;
      // A plain ImageView under iv_status_full fails this cast, though the same view would satisfy
      // the iv_status_bottom lookup above.
      LottieAnimationView ivStatusFull = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFull == null) {
        break missingId;
      }

      id = R.id.likeView;
      // Another uncast lookup; any view class under R.id.likeView passes.
      View likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.recySongTitle;
      RecyclerView recySongTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySongTitle == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      ConstraintLayout rotateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.saveView;
      TextView saveView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_playing_time;
      TextView tvPlayingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingTime == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tv_title_full;
      TextView tvTitleFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFull == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if bind was given a root that is not a CoordinatorLayout, and this
      // happens only after all 35 lookups have run.
      return new ViewPlayerBinding((CoordinatorLayout) rootView, bottomBar, bottomDownload,
          bottomLayout, bottomSheetLayout, cd, download, downloadView, fullBar, fullDownload,
          fullLayout, ivCd, ivClose, ivCover, ivCoverBg, ivCoverBig, ivCycle, ivLike, ivMore, ivNext,
          ivPrev, ivShuffle, ivStatusBottom, ivStatusFull, likeView, recySongTitle, rotateLayout,
          saveView, tvArtist, tvLike, tvLyrics, tvNext, tvPlayingTime, tvRelated, tvTitleFull,
          tvTotalTime);
    }
    // Reached only by break, so id still holds the failed lookup. getResourceName gives a name of
    // the form package:id/entry, for example ending in id/iv_cover when that view is absent. It
    // throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // missingId here is a local String, separate from the block label of the same name, because
    // Java keeps labels in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
