/*
 * Inflates a header layout that combines a chart view, a custom web view, a nested LinearLayout
 * and eight text views, and exposes those eleven children plus the root as final fields. Each
 * inflate overload ends in bind, which resolves every child by id in field order and then hands
 * the found views to the constructor. If any id cannot be found, bind throws with the name of the
 * first missing id. The fields are set once and never reassigned, so a binding stays tied to the
 * one hierarchy it was built from.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.zendevo.architecture.view.SlidingConflictWebView;
import com.zendevo.commain.R;

public final class ItemExchangeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AAChartView aachartviewYa;

  /**
   * A container child typed as LinearLayout; if a view with this id has another class, bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout llYaChange;

  @NonNull
  public final TextView tvExchangeStart;

  @NonNull
  public final TextView tvExchangeSwich;

  @NonNull
  public final TextView tvYaAway;

  @NonNull
  public final TextView tvYaChangeDraw;

  @NonNull
  public final TextView tvYaDraw;

  @NonNull
  public final TextView tvYaHome;

  @NonNull
  public final TextView tvYaUpdate;

  @NonNull
  public final TextView tvYachangeRight;

  @NonNull
  public final SlidingConflictWebView webviewYa;

  public ItemExchangeHeaderLayoutBinding(@NonNull LinearLayout root,
      @NonNull AAChartView aachartviewYa, @NonNull LinearLayout llYaChange,
      @NonNull TextView tvExchangeStart, @NonNull TextView tvExchangeSwich,
      @NonNull TextView tvYaAway, @NonNull TextView tvYaChangeDraw, @NonNull TextView tvYaDraw,
      @NonNull TextView tvYaHome, @NonNull TextView tvYaUpdate, @NonNull TextView tvYachangeRight,
      @NonNull SlidingConflictWebView webviewYa) {
    this.root = root;
    this.aachartviewYa = aachartviewYa;
    this.llYaChange = llYaChange;
    this.tvExchangeStart = tvExchangeStart;
    this.tvExchangeSwich = tvExchangeSwich;
    this.tvYaAway = tvYaAway;
    this.tvYaChangeDraw = tvYaChangeDraw;
    this.tvYaDraw = tvYaDraw;
    this.tvYaHome = tvYaHome;
    this.tvYaUpdate = tvYaUpdate;
    this.tvYachangeRight = tvYachangeRight;
    this.webviewYa = webviewYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The eleven lookups run in field order; for example, with the chart present but ll_ya_change
    // absent, the block exits at the second lookup and id still holds R.id.ll_ya_change.
    missingId: {
      id = R.id.aachartview_ya;
      // The result is cast to the declared local type, so an id that names a view of a different
      // class fails here with ClassCastException instead of later at use.
      AAChartView aachartviewYa = ViewBindings.findChildViewById(rootView, id);
      if (aachartviewYa == null) {
        break missingId;
      }

      id = R.id.ll_ya_change;
      LinearLayout llYaChange = ViewBindings.findChildViewById(rootView, id);
      if (llYaChange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_start;
      TextView tvExchangeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeStart == null) {
        break missingId;
      }

      id = R.id.tv_exchange_swich;
      TextView tvExchangeSwich = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeSwich == null) {
        break missingId;
      }

      id = R.id.tv_ya_away;
      TextView tvYaAway = ViewBindings.findChildViewById(rootView, id);
      if (tvYaAway == null) {
        break missingId;
      }

      id = R.id.tv_ya_change_draw;
      TextView tvYaChangeDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvYaChangeDraw == null) {
        break missingId;
      }

      id = R.id.tv_ya_draw;
      TextView tvYaDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvYaDraw == null) {
        break missingId;
      }

      id = R.id.tv_ya_home;
      TextView tvYaHome = ViewBindings.findChildViewById(rootView, id);
      if (tvYaHome == null) {
        break missingId;
      }

      id = R.id.tv_ya_update;
      TextView tvYaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvYaUpdate == null) {
        break missingId;
      }

      id = R.id.tv_yachange_right;
      TextView tvYachangeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvYachangeRight == null) {
        break missingId;
      }

      id = R.id.webview_ya;
      SlidingConflictWebView webviewYa = ViewBindings.findChildViewById(rootView, id);
      if (webviewYa == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned a view; the root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ItemExchangeHeaderLayoutBinding((LinearLayout) rootView, aachartviewYa,
          llYaChange, tvExchangeStart, tvExchangeSwich, tvYaAway, tvYaChangeDraw, tvYaDraw,
          tvYaHome, tvYaUpdate, tvYachangeRight, webviewYa);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
