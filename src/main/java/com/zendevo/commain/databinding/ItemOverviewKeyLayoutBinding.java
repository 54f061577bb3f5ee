/*
 * Binds item_overview_key_layout, a LinearLayout root with a single title TextView, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind returns a binding only
 * when the title is present, and otherwise throws a NullPointerException with the resource name of
 * the missing id.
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

public final class ItemOverviewKeyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView overviewKeyTitle;

  public ItemOverviewKeyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overviewKeyTitle) {
    this.rootView = rootView;
    this.overviewKeyTitle = overviewKeyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overview_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewKeyLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, the check is done inline instead of in a labeled block. The id
    // is kept in a local so the error message can name it.
    int id = R.id.tv_overview_key_title;
    TextView overviewKeyTitle = ViewBindings.findChildViewById(rootView, id);
    if (overviewKeyTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout and throws ClassCastException for any
    // other root type.
    return new ItemOverviewKeyLayoutBinding((LinearLayout) rootView, overviewKeyTitle);
  }
}
