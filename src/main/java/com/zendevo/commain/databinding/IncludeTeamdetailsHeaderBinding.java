/*
 * Gives typed access to the include_teamdetails_header layout: a LinearLayout root holding one
 * ImageView and five TextViews, each found by a fixed ID. Both inflate methods end in bind, and
 * bind also accepts a view that is already inflated. bind looks up every child in a fixed order
 * and builds the binding only when all of them are found, so an instance never holds a null field.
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

public final class IncludeTeamdetailsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeamheaderLogo;

  @NonNull
  public final TextView tvTeamheaderEnname;

  @NonNull
  public final TextView tvTeamheaderName;

  @NonNull
  public final TextView tvTeamheaderPrice;

  @NonNull
  public final TextView tvTeamheaderRank;

  @NonNull
  public final TextView tvTeamheaderRecent;

  /**
   * Stores the given views without checking them, because bind has already confirmed that each one
   * exists before it calls this constructor.
   */
  public IncludeTeamdetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTeamheaderLogo, @NonNull TextView tvTeamheaderEnname,
      @NonNull TextView tvTeamheaderName, @NonNull TextView tvTeamheaderPrice,
      @NonNull TextView tvTeamheaderRank, @NonNull TextView tvTeamheaderRecent) {
    this.rootView = rootView;
    this.imgTeamheaderLogo = imgTeamheaderLogo;
    this.tvTeamheaderEnname = tvTeamheaderEnname;
    this.tvTeamheaderName = tvTeamheaderName;
    this.tvTeamheaderPrice = tvTeamheaderPrice;
    this.tvTeamheaderRank = tvTeamheaderRank;
    this.tvTeamheaderRecent = tvTeamheaderRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to become layout parameters,
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeamdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies the root's layout parameters and
    // inflate returns the LinearLayout itself. Attaching is done by the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_teamdetails_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeamdetailsHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it holds the child that failed. For
    // example, if the logo and tv_teamheader_enname are found but tv_teamheader_name is not, the
    // block exits with id = R.id.tv_teamheader_name, and that name is reported.
    missingId: {
      id = R.id.img_teamheader_logo;
      ImageView imgTeamheaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamheaderLogo == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_enname;
      TextView tvTeamheaderEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamheaderEnname == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_name;
      TextView tvTeamheaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamheaderName == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_price;
      TextView tvTeamheaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamheaderPrice == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_rank;
      TextView tvTeamheaderRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamheaderRank == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_recent;
      TextView tvTeamheaderRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamheaderRecent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new IncludeTeamdetailsHeaderBinding((LinearLayout) rootView, imgTeamheaderLogo,
          tvTeamheaderEnname, tvTeamheaderName, tvTeamheaderPrice, tvTeamheaderRank,
          tvTeamheaderRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
