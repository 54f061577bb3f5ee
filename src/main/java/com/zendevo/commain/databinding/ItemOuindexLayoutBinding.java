/*
 * Binds the item_ouindex_layout view tree to typed fields: a LinearLayout root, two inner
 * LinearLayouts, thirteen TextViews and one plain View. The inflate overloads create the tree and
 * hand it to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent. When it succeeds every field is non-null, and rootView and container are the
 * same root LinearLayout. When it fails, a NullPointerException names the resource of the missing
 * id.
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

public final class ItemOuindexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView endAway;

  @NonNull
  public final TextView endDraw;

  @NonNull
  public final TextView endGl;

  @NonNull
  public final TextView endHome;

  @NonNull
  public final TextView endKaili;

  @NonNull
  public final TextView endPl;

  @NonNull
  public final LinearLayout llOuBottom;

  @NonNull
  public final LinearLayout llOuTop;

  @NonNull
  public final TextView ouindexName;

  @NonNull
  public final TextView startAway;

  @NonNull
  public final TextView startDraw;

  @NonNull
  public final TextView startGl;

  @NonNull
  public final TextView startHome;

  @NonNull
  public final TextView startKaili;

  @NonNull
  public final TextView startPl;

  @NonNull
  public final View viewOu;

  /**
   * The parameter order is not the field order: the two inner LinearLayouts come right after
   * rootView, and container is fourth. Arguments must therefore follow this signature, not the
   * order in which the fields are declared.
   */
  public ItemOuindexLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOuBottom,
      @NonNull LinearLayout llOuTop, @NonNull LinearLayout container,
      @NonNull TextView endAway, @NonNull TextView endDraw, @NonNull TextView endGl,
      @NonNull TextView endHome, @NonNull TextView endKaili, @NonNull TextView endPl,
      @NonNull TextView ouindexName, @NonNull TextView startAway, @NonNull TextView startDraw,
      @NonNull TextView startGl, @NonNull TextView startHome, @NonNull TextView startKaili,
      @NonNull TextView startPl, @NonNull View viewOu) {
    this.rootView = rootView;
    this.container = container;
    this.endAway = endAway;
    this.endDraw = endDraw;
    this.endGl = endGl;
    this.endHome = endHome;
    this.endKaili = endKaili;
    this.endPl = endPl;
    this.llOuBottom = llOuBottom;
    this.llOuTop = llOuTop;
    this.ouindexName = ouindexName;
    this.startAway = startAway;
    this.startDraw = startDraw;
    this.startGl = startGl;
    this.startHome = startHome;
    this.startKaili = startKaili;
    this.startPl = startPl;
    this.viewOu = viewOu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuindexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuindexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching the
    // view. Attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ouindex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuindexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id it was
    // searching for, so the code after the block reports exactly that view. Only a full pass with
    // every lookup found reaches the return inside.
    missingId: {
      id = R.id.ll_ou_bottom;
      LinearLayout llOuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOuBottom == null) {
        break missingId;
      }

      id = R.id.ll_ou_top;
      LinearLayout llOuTop = ViewBindings.findChildViewById(rootView, id);
      if (llOuTop == null) {
        break missingId;
      }

      // The root doubles as container. The cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_ouindex_end_away;
      TextView endAway = ViewBindings.findChildViewById(rootView, id);
      if (endAway == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_end_draw;
      TextView endDraw = ViewBindings.findChildViewById(rootView, id);
      if (endDraw == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_end_gl;
      TextView endGl = ViewBindings.findChildViewById(rootView, id);
      if (endGl == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_end_home;
      TextView endHome = ViewBindings.findChildViewById(rootView, id);
      if (endHome == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_end_kaili;
      TextView endKaili = ViewBindings.findChildViewById(rootView, id);
      if (endKaili == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_end_pl;
      TextView endPl = ViewBindings.findChildViewById(rootView, id);
      if (endPl == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_name;
      TextView ouindexName = ViewBindings.findChildViewById(rootView, id);
      if (ouindexName == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_start_away;
      TextView startAway = ViewBindings.findChildViewById(rootView, id);
      if (startAway == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_start_draw;
      TextView startDraw = ViewBindings.findChildViewById(rootView, id);
      if (startDraw == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_start_gl;
      TextView startGl = ViewBindings.findChildViewById(rootView, id);
      if (startGl == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_start_home;
      TextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_start_kaili;
      TextView startKaili = ViewBindings.findChildViewById(rootView, id);
      if (startKaili == null) {
        break missingId;
      }

      id = R.id.tv_ouindex_start_pl;
      TextView startPl = ViewBindings.findChildViewById(rootView, id);
      if (startPl == null) {
        break missingId;
      }

      id = R.id.view_ou;
      View viewOu = ViewBindings.findChildViewById(rootView, id);
      if (viewOu == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as container, so getRoot() and the
      // container field return the same view.
      return new ItemOuindexLayoutBinding(container, llOuBottom, llOuTop, container, endAway,
          endDraw, endGl, endHome, endKaili, endPl, ouindexName, startAway, startDraw,
          startGl, startHome, startKaili, startPl, viewOu);
    }
    // This is reached only through a break. For example, if tv_ouindex_end_draw is absent, the
    // lookups for ll_ou_bottom, ll_ou_top and tv_ouindex_end_away succeed first, and the message
    // then ends with the full resource name of tv_ouindex_end_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
