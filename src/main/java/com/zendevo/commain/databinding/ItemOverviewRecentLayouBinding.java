/*
 * Binds item_overview_recent_layou, a LinearLayout root with one TextView, to typed fields. Both
 * inflate overloads build the tree and delegate to bind. bind looks up the name view by id and
 * either wraps root and child in a new binding or throws a NullPointerException naming the missing
 * resource.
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

public final class ItemOverviewRecentLayouBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView recentName;

  public ItemOverviewRecentLayouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentName) {
    this.rootView = rootView;
    this.recentName = recentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewRecentLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewRecentLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. The addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overview_recent_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewRecentLayouBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single lookup here. A failed lookup breaks out with id still set to
    // tv_recent_name for the message below.
    missingId: {
      id = R.id.tv_recent_name;
      TextView recentName = ViewBindings.findChildViewById(rootView, id);
      if (recentName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemOverviewRecentLayouBinding((LinearLayout) rootView, recentName);
    }
    // This is reached only when tv_recent_name is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
