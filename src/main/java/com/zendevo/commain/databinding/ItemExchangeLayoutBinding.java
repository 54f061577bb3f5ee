/*
 * Inflates a row layout made of one PieView and twenty-five text views inside a root LinearLayout,
 * and keeps every child as a final field so callers can update them directly. Each inflate
 * overload creates the hierarchy and passes it to bind, which resolves the twenty-six ids one
 * after another and then calls the constructor. Any id that cannot be found, or that resolves to a
 * view of the wrong class, stops binding with an exception. As a result, bind returns a binding
 * only when the layout matches every field.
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

import com.zendevo.architecture.view.PieView;
import com.zendevo.commain.R;

/**
 * The field order, the constructor parameter order and the lookup order in bind all match, so a
 * view added or removed has to be changed in all three places in step.
 */
public final class ItemExchangeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The only child of a custom view type here; bind looks it up first, so a layout missing it
   * fails before any text view is checked.
   */
  @NonNull
  public final PieView pieExchangeOne;

  /**
   * The twenty-five TextView fields follow the alphabetical order of their ids, so the draw, loss
   * and win views that share a suffix such as Jyl sit apart rather than side by side.
   */
  @NonNull
  public final TextView tvExchangeDrawJyl;

  @NonNull
  public final TextView tvExchangeDrawLrzs;

  @NonNull
  public final TextView tvExchangeDrawPl;

  @NonNull
  public final TextView tvExchangeDrawYk;

  @NonNull
  public final TextView tvExchangeJyl;

  @NonNull
  public final TextView tvExchangeKsName;

  @NonNull
  public final TextView tvExchangeKsl;

  @NonNull
  public final TextView tvExchangeLossJyl;

  @NonNull
  public final TextView tvExchangeLossLrzs;

  @NonNull
  public final TextView tvExchangeLossPl;

  @NonNull
  public final TextView tvExchangeLossYk;

  @NonNull
  public final TextView tvExchangeLrzs;

  @NonNull
  public final TextView tvExchangeRankName;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvExchangeTitleJyl;

  @NonNull
  public final TextView tvExchangeTitleLrzs;

  @NonNull
  public final TextView tvExchangeWinJyl;

  @NonNull
  public final TextView tvExchangeWinPl;

  @NonNull
  public final TextView tvExchangeWinYk;

  @NonNull
  public final TextView tvExchangeZkxxDraw;

  @NonNull
  public final TextView tvExchangeZkxxLoss;

  @NonNull
  public final TextView tvExchangeZkxxWin;

  @NonNull
  public final TextView tvExchangeZyxxDraw;

  @NonNull
  public final TextView tvExchangeZyxxLoss;

  @NonNull
  public final TextView tvExchangeZyxxWin;

  /**
   * After the PieView, all twenty-five parameters share the TextView type, so swapping two
   * arguments still compiles and silently binds a field to the wrong view; bind passes them in
   * declaration order.
   */
  public ItemExchangeLayoutBinding(@NonNull LinearLayout root, @NonNull PieView pieExchangeOne,
      @NonNull TextView tvExchangeDrawJyl, @NonNull TextView tvExchangeDrawLrzs,
      @NonNull TextView tvExchangeDrawPl, @NonNull TextView tvExchangeDrawYk,
      @NonNull TextView tvExchangeJyl, @NonNull TextView tvExchangeKsName,
      @NonNull TextView tvExchangeKsl, @NonNull TextView tvExchangeLossJyl,
      @NonNull TextView tvExchangeLossLrzs, @NonNull TextView tvExchangeLossPl,
      @NonNull TextView tvExchangeLossYk, @NonNull TextView tvExchangeLrzs,
      @NonNull TextView tvExchangeRankName, @NonNull TextView tvExchangeTitle,
      @NonNull TextView tvExchangeTitleJyl, @NonNull TextView tvExchangeTitleLrzs,
      @NonNull TextView tvExchangeWinJyl, @NonNull TextView tvExchangeWinPl,
      @NonNull TextView tvExchangeWinYk, @NonNull TextView tvExchangeZkxxDraw,
      @NonNull TextView tvExchangeZkxxLoss, @NonNull TextView tvExchangeZkxxWin,
      @NonNull TextView tvExchangeZyxxDraw, @NonNull TextView tvExchangeZyxxLoss,
      @NonNull TextView tvExchangeZyxxWin) {
    this.root = root;
    this.pieExchangeOne = pieExchangeOne;
    this.tvExchangeDrawJyl = tvExchangeDrawJyl;
    this.tvExchangeDrawLrzs = tvExchangeDrawLrzs;
    this.tvExchangeDrawPl = tvExchangeDrawPl;
    this.tvExchangeDrawYk = tvExchangeDrawYk;
    this.tvExchangeJyl = tvExchangeJyl;
    this.tvExchangeKsName = tvExchangeKsName;
    this.tvExchangeKsl = tvExchangeKsl;
    this.tvExchangeLossJyl = tvExchangeLossJyl;
    this.tvExchangeLossLrzs = tvExchangeLossLrzs;
    this.tvExchangeLossPl = tvExchangeLossPl;
    this.tvExchangeLossYk = tvExchangeLossYk;
    this.tvExchangeLrzs = tvExchangeLrzs;
    this.tvExchangeRankName = tvExchangeRankName;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvExchangeTitleJyl = tvExchangeTitleJyl;
    this.tvExchangeTitleLrzs = tvExchangeTitleLrzs;
    this.tvExchangeWinJyl = tvExchangeWinJyl;
    this.tvExchangeWinPl = tvExchangeWinPl;
    this.tvExchangeWinYk = tvExchangeWinYk;
    this.tvExchangeZkxxDraw = tvExchangeZkxxDraw;
    this.tvExchangeZkxxLoss = tvExchangeZkxxLoss;
    this.tvExchangeZkxxWin = tvExchangeZkxxWin;
    this.tvExchangeZyxxDraw = tvExchangeZyxxDraw;
    this.tvExchangeZyxxLoss = tvExchangeZyxxLoss;
    this.tvExchangeZyxxWin = tvExchangeZyxxWin;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller adds to a
   * container after inflating without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, since attaching is done by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Worked case: if only tv_exchange_rank_name is absent, the first thirteen lookups succeed,
    // the fourteenth returns null, and the block exits with id set to R.id.tv_exchange_rank_name.
    missingId: {
      id = R.id.pie_exchange_one;
      // The generic result is cast to the local's type, so an id attached to a view of another
      // class throws ClassCastException at this assignment.
      PieView pieExchangeOne = ViewBindings.findChildViewById(rootView, id);
      if (pieExchangeOne == null) {
        break missingId;
      }

      id = R.id.tv_exchange_draw_jyl;
      TextView tvExchangeDrawJyl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDrawJyl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_draw_lrzs;
      TextView tvExchangeDrawLrzs = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDrawLrzs == null) {
        break missingId;
      }

      id = R.id.tv_exchange_draw_pl;
      TextView tvExchangeDrawPl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDrawPl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_draw_yk;
      TextView tvExchangeDrawYk = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDrawYk == null) {
        break missingId;
      }

      // Lookups follow field order, which need not match the order of views in the layout; each id
      // is found wherever it sits among the root's descendants.
      id = R.id.tv_exchange_jyl;
      TextView tvExchangeJyl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeJyl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_ks_name;
      TextView tvExchangeKsName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeKsName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_ksl;
      TextView tvExchangeKsl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeKsl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_loss_jyl;
      TextView tvExchangeLossJyl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLossJyl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_loss_lrzs;
      TextView tvExchangeLossLrzs = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLossLrzs == null) {
        break missingId;
      }

      id = R.id.tv_exchange_loss_pl;
      TextView tvExchangeLossPl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLossPl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_loss_yk;
      TextView tvExchangeLossYk = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLossYk == null) {
        break missingId;
      }

      id = R.id.tv_exchange_lrzs;
      TextView tvExchangeLrzs = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLrzs == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rank_name;
      TextView tvExchangeRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRankName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title_jyl;
      TextView tvExchangeTitleJyl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitleJyl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title_lrzs;
      TextView tvExchangeTitleLrzs = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitleLrzs == null) {
        break missingId;
      }

      // If tv_exchange_title_lrzs and tv_exchange_win_jyl were both absent, only the first is
      // reported; once it is restored, the next run reports the second.
      id = R.id.tv_exchange_win_jyl;
      TextView tvExchangeWinJyl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWinJyl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_win_pl;
      TextView tvExchangeWinPl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWinPl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_win_yk;
      TextView tvExchangeWinYk = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWinYk == null) {
        break missingId;
      }

      id = R.id.tv_exchange_zkxx_draw;
      TextView tvExchangeZkxxDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeZkxxDraw == null) {
        break missingId;
      }

      id = R.id.tv_exchange_zkxx_loss;
      TextView tvExchangeZkxxLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeZkxxLoss == null) {
        break missingId;
      }

      id = R.id.tv_exchange_zkxx_win;
      TextView tvExchangeZkxxWin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeZkxxWin == null) {
        break missingId;
      }

      id = R.id.tv_exchange_zyxx_draw;
      TextView tvExchangeZyxxDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeZyxxDraw == null) {
        break missingId;
      }

      id = R.id.tv_exchange_zyxx_loss;
      TextView tvExchangeZyxxLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeZyxxLoss == null) {
        break missingId;
      }

      id = R.id.tv_exchange_zyxx_win;
      TextView tvExchangeZyxxWin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeZyxxWin == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned views; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemExchangeLayoutBinding((LinearLayout) rootView, pieExchangeOne,
          tvExchangeDrawJyl, tvExchangeDrawLrzs, tvExchangeDrawPl, tvExchangeDrawYk,
          tvExchangeJyl, tvExchangeKsName, tvExchangeKsl, tvExchangeLossJyl, tvExchangeLossLrzs,
          tvExchangeLossPl, tvExchangeLossYk, tvExchangeLrzs, tvExchangeRankName, tvExchangeTitle,
          tvExchangeTitleJyl, tvExchangeTitleLrzs, tvExchangeWinJyl, tvExchangeWinPl,
          tvExchangeWinYk, tvExchangeZkxxDraw, tvExchangeZkxxLoss, tvExchangeZkxxWin,
          tvExchangeZyxxDraw, tvExchangeZyxxLoss, tvExchangeZyxxWin);
    }
    // For the rank-name case above, this yields a name ending in id/tv_exchange_rank_name, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
