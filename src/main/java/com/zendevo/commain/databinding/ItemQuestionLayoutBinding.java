/*
 * Binds item_question_layout, a CardView root holding two ImageViews, to typed fields. Unlike the
 * LinearLayout-rooted bindings, it has no container field, and getRoot() returns the CardView. The
 * inflate overloads build the tree and pass it to bind. bind requires both image ids and throws a
 * NullPointerException naming the first one absent.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemQuestionLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView questionDel;

  @NonNull
  public final ImageView questionPic;

  public ItemQuestionLayoutBinding(@NonNull CardView rootView, @NonNull ImageView questionDel,
      @NonNull ImageView questionPic) {
    this.rootView = rootView;
    this.questionDel = questionDel;
    this.questionPic = questionPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. Attachment happens in
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id being searched. The
    // img_question_del lookup runs before the img_question_pic lookup, so if both are missing,
    // img_question_del is the one reported.
    missingId: {
      id = R.id.img_question_del;
      ImageView questionDel = ViewBindings.findChildViewById(rootView, id);
      if (questionDel == null) {
        break missingId;
      }

      id = R.id.img_question_pic;
      ImageView questionPic = ViewBindings.findChildViewById(rootView, id);
      if (questionPic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new ItemQuestionLayoutBinding((CardView) rootView, questionDel, questionPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
