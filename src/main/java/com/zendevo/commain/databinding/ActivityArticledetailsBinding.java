/*
 * Binds the article detail layout's views into typed final fields. inflate builds the layout and
 * hands it to bind, which looks up each required view by id, wraps the toolbar in its own binding,
 * and throws naming the first id it cannot find. Callers then reach the views through these fields
 * and getRoot.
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

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

/**
 * Holds the views of the activity_articledetails layout that its screen uses.
 */
public final class ActivityArticledetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, created in bind from the view with id
   * toolbar_articledetails.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvArticleBody;

  /**
   * Bound from the view with id tv_article_date, not from an id that matches this field's name.
   */
  @NonNull
  public final TextView tvArticleInfo;

  @NonNull
  public final TextView tvArticleTitle;

  public ActivityArticledetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BasicToolbarLayoutBinding toolbar, @NonNull TextView tvArticleBody,
      @NonNull TextView tvArticleInfo, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvArticleBody = tvArticleBody;
    this.tvArticleInfo = tvArticleInfo;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied, because LayoutInflater
    // has no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_articledetails, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it is attached once the layout is complete;
      // bind still reads from the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticledetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before its check, so id always holds the failed id when control breaks
    // out, and the order of lookups decides which id is reported.
    missingId: {
      id = R.id.toolbar_articledetails;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind throws if a view inside it is missing, before the remaining lookups
      // here run.
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_article_body;
      TextView tvArticleBody = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleBody == null) {
        break missingId;
      }

      id = R.id.tv_article_date;
      TextView tvArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleInfo == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityArticledetailsBinding((LinearLayout) rootView, binding_toolbar, tvArticleBody,
          tvArticleInfo, tvArticleTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
