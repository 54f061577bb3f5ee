/*
 * Binds the item_home_keygoal_layout layout, giving typed references to its two images, an inner
 * container, two text views and two plain views. inflate creates the tree and passes it to bind,
 * and bind also works on a tree inflated elsewhere. bind checks all seven ids in a fixed order and
 * either returns a binding whose fields are all set or throws naming the first missing view. The
 * binding keeps no other state, so it lives as long as the view tree it wraps.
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

public final class ItemHomeKeygoalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgHomegoalIcon;

  @NonNull
  public final ImageView imgHomegoalIconDown;

  /**
   * A container inside the root; it is found by id like the other children, whereas the root
   * itself comes from the cast in bind.
   */
  @NonNull
  public final LinearLayout llHomegoal;

  @NonNull
  public final TextView tvItemHomegoalDown;

  @NonNull
  public final TextView tvItemHomegoalName;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id and no type check
   * happens for it.
   */
  @NonNull
  public final View viewHomegoalDown;

  @NonNull
  public final View viewHomegoalUp;

  /**
   * Does no checks of its own; bind is what makes every argument non-null. The two View
   * parameters, like the two TextView parameters, can be swapped without a compile error, so keep
   * the order matched to bind's call.
   */
  public ItemHomeKeygoalLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgHomegoalIcon, @NonNull ImageView imgHomegoalIconDown,
      @NonNull LinearLayout llHomegoal, @NonNull TextView tvItemHomegoalDown,
      @NonNull TextView tvItemHomegoalName, @NonNull View viewHomegoalDown,
      @NonNull View viewHomegoalUp) {
    this.root = root;
    this.imgHomegoalIcon = imgHomegoalIcon;
    this.imgHomegoalIconDown = imgHomegoalIconDown;
    this.llHomegoal = llHomegoal;
    this.tvItemHomegoalDown = tvItemHomegoalDown;
    this.tvItemHomegoalName = tvItemHomegoalName;
    this.viewHomegoalDown = viewHomegoalDown;
    this.viewHomegoalUp = viewHomegoalUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeKeygoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKeygoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns this layout's root for bind to cast; parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.item_home_keygoal_layout, parent, false);
    // attachToParent=true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKeygoalLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups go images, container, text views, then the two plain views. If view_homegoal_down
    // and view_homegoal_up are both absent, the first five lookups pass and the message names only
    // view_homegoal_down.
    missingId: {
      id = R.id.img_homegoal_icon;
      // The lookup result is cast to ImageView at this assignment, so a view with this id of
      // another class throws ClassCastException here.
      ImageView imgHomegoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHomegoalIcon == null) {
        break missingId;
      }

      id = R.id.img_homegoal_icon_down;
      ImageView imgHomegoalIconDown = ViewBindings.findChildViewById(rootView, id);
      if (imgHomegoalIconDown == null) {
        break missingId;
      }

      id = R.id.ll_homegoal;
      LinearLayout llHomegoal = ViewBindings.findChildViewById(rootView, id);
      if (llHomegoal == null) {
        break missingId;
      }

      id = R.id.tv_item_homegoal_down;
      TextView tvItemHomegoalDown = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomegoalDown == null) {
        break missingId;
      }

      id = R.id.tv_item_homegoal_name;
      TextView tvItemHomegoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomegoalName == null) {
        break missingId;
      }

      id = R.id.view_homegoal_down;
      // No cast narrower than View applies here, so this check fails only when no view with the id
      // is found.
      View viewHomegoalDown = ViewBindings.findChildViewById(rootView, id);
      if (viewHomegoalDown == null) {
        break missingId;
      }

      id = R.id.view_homegoal_up;
      View viewHomegoalUp = ViewBindings.findChildViewById(rootView, id);
      if (viewHomegoalUp == null) {
        break missingId;
      }

      // Reached once all seven lookups return non-null; the root still has to be a LinearLayout or
      // this cast throws.
      return new ItemHomeKeygoalLayoutBinding((LinearLayout) rootView, imgHomegoalIcon,
          imgHomegoalIconDown, llHomegoal, tvItemHomegoalDown, tvItemHomegoalName,
          viewHomegoalDown, viewHomegoalUp);
    }
    // The id left from the failed lookup is turned into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
