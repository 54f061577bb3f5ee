/*
 * Gives typed access to the views of the item_homepage_header_layout resource: a CardView root
 * holding two ImageViews and seven TextViews. Both inflate methods inflate that layout and then
 * hand the result to bind, and callers with an already inflated view can call bind directly. bind
 * looks up every required child by id and builds the holder. The fields are final and set only by
 * the constructor, so a binding keeps pointing at the views found when it was built.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHomepageHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgHomepageAwaylogo;

  @NonNull
  public final ImageView imgHomepageHomelogo;

  @NonNull
  public final TextView tvHomepageAwayname;

  @NonNull
  public final TextView tvHomepageAwayscore;

  @NonNull
  public final TextView tvHomepageHomename;

  @NonNull
  public final TextView tvHomepageHomescore;

  @NonNull
  public final TextView tvHomepageName;

  @NonNull
  public final TextView tvHomepagePagetime;

  @NonNull
  public final TextView tvHomepageStatus;

  public ItemHomepageHeaderLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgHomepageAwaylogo, @NonNull ImageView imgHomepageHomelogo,
      @NonNull TextView tvHomepageAwayname, @NonNull TextView tvHomepageAwayscore,
      @NonNull TextView tvHomepageHomename, @NonNull TextView tvHomepageHomescore,
      @NonNull TextView tvHomepageName, @NonNull TextView tvHomepagePagetime,
      @NonNull TextView tvHomepageStatus) {
    // Stores each view as passed without checking it, so code that calls this constructor directly
    // instead of bind must supply real views.
    this.rootView = rootView;
    this.imgHomepageAwaylogo = imgHomepageAwaylogo;
    this.imgHomepageHomelogo = imgHomepageHomelogo;
    this.tvHomepageAwayname = tvHomepageAwayname;
    this.tvHomepageAwayscore = tvHomepageAwayscore;
    this.tvHomepageHomename = tvHomepageHomename;
    this.tvHomepageHomescore = tvHomepageHomescore;
    this.tvHomepageName = tvHomepageName;
    this.tvHomepagePagetime = tvHomepagePagetime;
    this.tvHomepageStatus = tvHomepageStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated layout is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build fitting layout params; attaching is always
    // left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homepage_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so the first missing one is reported.
    int id;
    // Each step sets id before its lookup, so leaving this block by break leaves id naming the
    // view that was not found; the lookups run in a fixed order and the first absent view ends the
    // search.
    missingId: {
      id = R.id.img_homepage_awaylogo;
      ImageView imgHomepageAwaylogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHomepageAwaylogo == null) {
        break missingId;
      }

      id = R.id.img_homepage_homelogo;
      ImageView imgHomepageHomelogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHomepageHomelogo == null) {
        break missingId;
      }

      id = R.id.tv_homepage_awayname;
      TextView tvHomepageAwayname = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageAwayname == null) {
        break missingId;
      }

      id = R.id.tv_homepage_awayscore;
      TextView tvHomepageAwayscore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageAwayscore == null) {
        break missingId;
      }

      id = R.id.tv_homepage_homename;
      TextView tvHomepageHomename = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageHomename == null) {
        break missingId;
      }

      id = R.id.tv_homepage_homescore;
      TextView tvHomepageHomescore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageHomescore == null) {
        break missingId;
      }

      id = R.id.tv_homepage_name;
      TextView tvHomepageName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageName == null) {
        break missingId;
      }

      id = R.id.tv_homepage_pagetime;
      TextView tvHomepagePagetime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepagePagetime == null) {
        break missingId;
      }

      id = R.id.tv_homepage_status;
      TextView tvHomepageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the bound view to be a
      // CardView and throws ClassCastException otherwise.
      return new ItemHomepageHeaderLayoutBinding((CardView) rootView, imgHomepageAwaylogo,
          imgHomepageHomelogo, tvHomepageAwayname, tvHomepageAwayscore, tvHomepageHomename,
          tvHomepageHomescore, tvHomepageName, tvHomepagePagetime, tvHomepageStatus);
    }
    // Turns the numeric id into its resource name for the message; for example, with
    // img_homepage_homelogo absent, the text is "Missing required view with ID: " followed by a
    // name ending in id/img_homepage_homelogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
