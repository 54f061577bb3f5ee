/*
 * Binds the views of the activity_question layout to typed fields. These are a submit button, a
 * content edit field, a picture image, a list, a size text view and an included toolbar. inflate
 * creates the tree, and bind resolves the six ids in turn, wrapping the toolbar view in a
 * BasicToolbarLayoutBinding. The binding is constructed only when every lookup succeeds; otherwise
 * a NullPointerException names the first id that was not found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.architecture.view.NullMenuEditText;
import com.zendevo.commain.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  /**
   * Field typed as NullMenuEditText, so the view with id et_question_content must be that class
   * for the generic lookup to assign cleanly.
   */
  @NonNull
  public final NullMenuEditText contentEdit;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding for the view with id toolbar_question.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView sizeText;

  /**
   * In this constructor the order follows lookup order rather than field order, so recycler
   * precedes toolbar and sizeText is last.
   */
  public ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull NullMenuEditText contentEdit, @NonNull ImageView picImage,
      @NonNull RecyclerView recycler, @NonNull BasicToolbarLayoutBinding toolbar,
      @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.picImage = picImage;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the LinearLayout root is returned and can be passed to bind. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_question;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_question_content;
      NullMenuEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.img_question_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.recycler_question;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar_question;
      // Found as a plain View; BasicToolbarLayoutBinding.bind is only reached after the null check
      // passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      // Looked up after the toolbar, so when both views are absent, the message names
      // toolbar_question.
      id = R.id.tv_question_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityQuestionBinding((LinearLayout) rootView, submitButton, contentEdit,
          picImage, recycler, binding_toolbar, sizeText);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
