/*
 * Provides typed fields for the views of the item_matchpop_layout resource: a root LinearLayout,
 * two inner LinearLayouts, an ImageView and several TextViews. Both inflate overloads create the
 * tree and pass its root to bind. bind finds each required child by ID in a fixed order and either
 * builds the holder or throws a NullPointerException naming the first ID it could not find. The
 * holder's fields are final, so rebinding means calling bind again on a tree.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemMatchpopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgPoptip;

  @NonNull
  public final LinearLayout llPoptipBottom;

  /**
   * The same LinearLayout as root, obtained in bind by casting rootView rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout rootCopy;

  /**
   * A separate child LinearLayout found by the ll_poptip_show ID, not the root.
   */
  @NonNull
  public final LinearLayout llPoptipShow;

  @NonNull
  public final TextView tvPoptipAll;

  @NonNull
  public final TextView tvPoptipAwayGoal;

  @NonNull
  public final TextView tvPoptipAwayName;

  @NonNull
  public final TextView tvPoptipEvent;

  @NonNull
  public final TextView tvPoptipFollow;

  @NonNull
  public final TextView tvPoptipHomeGoal;

  @NonNull
  public final TextView tvPoptipHomeName;

  @NonNull
  public final TextView tvPoptipSetting;

  @NonNull
  public final TextView tvPoptipTime;

  /**
   * Stores the given views as-is; bind is the path that checks them for null before calling this
   * constructor.
   */
  public ItemMatchpopLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView imgPoptip,
      @NonNull LinearLayout llPoptipBottom, @NonNull LinearLayout rootCopy,
      @NonNull LinearLayout llPoptipShow, @NonNull TextView tvPoptipAll,
      @NonNull TextView tvPoptipAwayGoal, @NonNull TextView tvPoptipAwayName,
      @NonNull TextView tvPoptipEvent, @NonNull TextView tvPoptipFollow,
      @NonNull TextView tvPoptipHomeGoal, @NonNull TextView tvPoptipHomeName,
      @NonNull TextView tvPoptipSetting, @NonNull TextView tvPoptipTime) {
    this.root = root;
    this.imgPoptip = imgPoptip;
    this.llPoptipBottom = llPoptipBottom;
    this.rootCopy = rootCopy;
    this.llPoptipShow = llPoptipShow;
    this.tvPoptipAll = tvPoptipAll;
    this.tvPoptipAwayGoal = tvPoptipAwayGoal;
    this.tvPoptipAwayName = tvPoptipAwayName;
    this.tvPoptipEvent = tvPoptipEvent;
    this.tvPoptipFollow = tvPoptipFollow;
    this.tvPoptipHomeGoal = tvPoptipHomeGoal;
    this.tvPoptipHomeName = tvPoptipHomeName;
    this.tvPoptipSetting = tvPoptipSetting;
    this.tvPoptipTime = tvPoptipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMatchpopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchpopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root, which bind needs to search; when
    // parent is non-null it only supplies layout params.
    View root = inflater.inflate(R.layout.item_matchpop_layout, parent, false);
    if (attachToParent) {
      // Attaches after inflation only when asked, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchpopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup step overwrites this before searching, so a break leaves the failing ID here.
    int id;
    // A break from any step skips the rest and jumps to the error code after the block; the block
    // ends only by returning or breaking.
    missingId: {
      id = R.id.img_poptip;
      ImageView imgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (imgPoptip == null) {
        break missingId;
      }

      id = R.id.ll_poptip_bottom;
      LinearLayout llPoptipBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPoptipBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; a missing img_poptip
      // or ll_poptip_bottom is reported before this cast runs.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.ll_poptip_show;
      LinearLayout llPoptipShow = ViewBindings.findChildViewById(rootView, id);
      if (llPoptipShow == null) {
        break missingId;
      }

      id = R.id.tv_poptip_all;
      TextView tvPoptipAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipAll == null) {
        break missingId;
      }

      id = R.id.tv_poptip_awaygoal;
      TextView tvPoptipAwayGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipAwayGoal == null) {
        break missingId;
      }

      id = R.id.tv_poptip_awayname;
      TextView tvPoptipAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipAwayName == null) {
        break missingId;
      }

      id = R.id.tv_poptip_event;
      TextView tvPoptipEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipEvent == null) {
        break missingId;
      }

      id = R.id.tv_poptip_follow;
      TextView tvPoptipFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipFollow == null) {
        break missingId;
      }

      id = R.id.tv_poptip_homegoal;
      TextView tvPoptipHomeGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipHomeGoal == null) {
        break missingId;
      }

      id = R.id.tv_poptip_homename;
      TextView tvPoptipHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipHomeName == null) {
        break missingId;
      }

      id = R.id.tv_poptip_setting;
      TextView tvPoptipSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipSetting == null) {
        break missingId;
      }

      id = R.id.tv_poptip_time;
      TextView tvPoptipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptipTime == null) {
        break missingId;
      }

      // Casts rootView again for root, so root and rootCopy share one object.
      return new ItemMatchpopLayoutBinding((LinearLayout) rootView, imgPoptip, llPoptipBottom,
          rootCopy, llPoptipShow, tvPoptipAll, tvPoptipAwayGoal, tvPoptipAwayName, tvPoptipEvent,
          tvPoptipFollow, tvPoptipHomeGoal, tvPoptipHomeName, tvPoptipSetting, tvPoptipTime);
    }
    // Converts the numeric ID into its package-qualified resource name, for example one ending in
    // id/tv_poptip_setting if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here with a NullPointerException, whatever view class was expected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
