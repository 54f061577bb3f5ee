/*
 * Gives typed access to the item_balldetails_layout views: a LinearLayout root with four
 * TextViews. Both inflate overloads funnel into bind, which finds each TextView by ID in turn.
 * bind throws with the resource name of the first one missing, and otherwise constructs the
 * binding holding all five references.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBalldetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBallBig;

  @NonNull
  public final TextView tvBallPan;

  @NonNull
  public final TextView tvBallSmall;

  @NonNull
  public final TextView tvBallUpdate;

  public ItemBalldetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBallBig,
      @NonNull TextView tvBallPan, @NonNull TextView tvBallSmall, @NonNull TextView tvBallUpdate) {
    this.rootView = rootView;
    this.tvBallBig = tvBallBig;
    this.tvBallPan = tvBallPan;
    this.tvBallSmall = tvBallSmall;
    this.tvBallUpdate = tvBallUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalldetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalldetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout parameters. Attaching happens through addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_balldetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalldetailsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // For example, if tv_ball_big, tv_ball_pan and tv_ball_small are found but tv_ball_update is
    // not, id still equals R.id.tv_ball_update after the break, so the message ends with that
    // resource's full name.
    missingId: {
      id = R.id.tv_ball_big;
      TextView tvBallBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBallBig == null) {
        break missingId;
      }

      id = R.id.tv_ball_pan;
      TextView tvBallPan = ViewBindings.findChildViewById(rootView, id);
      if (tvBallPan == null) {
        break missingId;
      }

      id = R.id.tv_ball_small;
      TextView tvBallSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBallSmall == null) {
        break missingId;
      }

      id = R.id.tv_ball_update;
      TextView tvBallUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBallUpdate == null) {
        break missingId;
      }

      // All four TextViews are non-null here. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemBalldetailsLayoutBinding((LinearLayout) rootView, tvBallBig, tvBallPan,
          tvBallSmall, tvBallUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
