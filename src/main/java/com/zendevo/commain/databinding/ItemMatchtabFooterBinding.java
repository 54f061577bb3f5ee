/*
 * Wraps the inflated item_matchtab_footer layout so callers reach its root LinearLayout through
 * typed fields instead of id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind wraps the root, and the footer field is that same root, so rootView and footer always
 * refer to one object.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

public final class ItemMatchtabFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  public ItemMatchtabFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchtabFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchtabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params still come from parent, and the
    // addView call below decides whether to attach. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_matchtab_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchtabFooterBinding bind(@NonNull View rootView) {
    // Throws here instead of returning a binding whose fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout is the footer itself
    LinearLayout footer = (LinearLayout) rootView;

    return new ItemMatchtabFooterBinding((LinearLayout) rootView, footer);
  }
}
