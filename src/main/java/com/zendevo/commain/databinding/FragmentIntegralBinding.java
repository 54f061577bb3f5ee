/*
 * Gives typed access to the fragment_integral layout, whose root is a NestedScrollView. inflate
 * creates the tree and hands its root to bind, which looks up four children in order: logo image,
 * description title row, list, and description text. The first one not found ends the lookup with
 * an exception naming its id; otherwise all five views go into one instance whose fields are
 * final.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imgItemIntegralLogo;

  @NonNull
  public final LinearLayout llIntegralDescriptionTitle;

  @NonNull
  public final RecyclerView recyclerIntegral;

  @NonNull
  public final TextView tvIntegralDescription;

  /**
   * Stores the references without checking them; bind is the path that makes sure none is null.
   */
  public FragmentIntegralBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgItemIntegralLogo, @NonNull LinearLayout llIntegralDescriptionTitle,
      @NonNull RecyclerView recyclerIntegral, @NonNull TextView tvIntegralDescription) {
    this.rootView = rootView;
    this.imgItemIntegralLogo = imgItemIntegralLogo;
    this.llIntegralDescriptionTitle = llIntegralDescriptionTitle;
    this.recyclerIntegral = recyclerIntegral;
    this.tvIntegralDescription = tvIntegralDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the branch below attaches
    // at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if the logo and the description text are both absent,
      // img_item_integral_logo is reported, since the block is left at the first null.
      id = R.id.img_item_integral_logo;
      ImageView imgItemIntegralLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIntegralLogo == null) {
        break missingId;
      }

      id = R.id.ll_integral_description_title;
      LinearLayout llIntegralDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.recycler_integral;
      RecyclerView recyclerIntegral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntegral == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four children were found.
      id = R.id.tv_integral_description;
      TextView tvIntegralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDescription == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout with a root other than NestedScrollView
      // throws ClassCastException here.
      return new FragmentIntegralBinding((NestedScrollView) rootView, imgItemIntegralLogo,
          llIntegralDescriptionTitle, recyclerIntegral, tvIntegralDescription);
    }
    // Reached only by a break; the id holds the failed lookup and is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
