/*
 * Collects the views of the fragment_macthtab layout into final fields. The LinearLayout root also
 * serves as llContent, alongside five ImageViews, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. Both inflate overloads end in bind. bind first casts the
 * root, then checks twelve ids in a fixed order, and either builds the binding with every view or
 * throws an exception that names the first id missing. rootView and llContent always refer to the
 * same object.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_macthtab layout that its screen uses.
 */
public final class FragmentMacthtabBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is the same object as llContent.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root here. Any change made through this field, such
   * as padding or children, also changes rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound from img_matchtab_close.
   */
  @NonNull
  public final ImageView imgCloseTip;

  /**
   * Bound from img_matchtab_date.
   */
  @NonNull
  public final ImageView imgDate;

  /**
   * Bound from img_matchtab_screen.
   */
  @NonNull
  public final ImageView imgScreen;

  /**
   * Bound from img_matchtab_setting.
   */
  @NonNull
  public final ImageView imgOption;

  /**
   * Bound from img_refresh, the only image id here without the matchtab part.
   */
  @NonNull
  public final ImageView imgRefresh;

  /**
   * Bound from ll_matchtab_hide.
   */
  @NonNull
  public final LinearLayout llBottomTip;

  /**
   * Bound from recycler_matchtab.
   */
  @NonNull
  public final RecyclerView recyclerMatchtab;

  /**
   * Bound from smartref_matchtab. Like the other views, it is found by id below the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from tv_matchtab_header.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Bound from tv_matchtab_msg.
   */
  @NonNull
  public final TextView tvBottomMsg;

  /**
   * Bound from tv_matchtab_restore.
   */
  @NonNull
  public final TextView tvShowAll;

  /**
   * Takes rootView and llContent as separate parameters, but bind always passes the same view for
   * both.
   */
  public FragmentMacthtabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ImageView imgCloseTip, @NonNull ImageView imgDate, @NonNull ImageView imgScreen,
      @NonNull ImageView imgOption, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout llBottomTip, @NonNull RecyclerView recyclerMatchtab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDate,
      @NonNull TextView tvBottomMsg, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.imgCloseTip = imgCloseTip;
    this.imgDate = imgDate;
    this.imgScreen = imgScreen;
    this.imgOption = imgOption;
    this.imgRefresh = imgRefresh;
    this.llBottomTip = llBottomTip;
    this.recyclerMatchtab = recyclerMatchtab;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvBottomMsg = tvBottomMsg;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMacthtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMacthtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_macthtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMacthtabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root view itself is the llContent.
      LinearLayout llContent = (LinearLayout) rootView;

      // The root is already cast for llContent above. So a root that is not a LinearLayout fails
      // with ClassCastException before any id is checked, never with the missing-view exception.
      id = R.id.img_matchtab_close;
      ImageView imgCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTip == null) {
        break missingId;
      }

      id = R.id.img_matchtab_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_matchtab_screen;
      ImageView imgScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgScreen == null) {
        break missingId;
      }

      id = R.id.img_matchtab_setting;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      // The LinearLayout type is inferred here. A view of another type with this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.ll_matchtab_hide;
      LinearLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      id = R.id.recycler_matchtab;
      RecyclerView recyclerMatchtab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMatchtab == null) {
        break missingId;
      }

      // smartref_matchtab is checked after recycler_matchtab, so if both are absent, the exception
      // names recycler_matchtab.
      id = R.id.smartref_matchtab;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_matchtab_header;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_matchtab_msg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_matchtab_restore;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMacthtabBinding((LinearLayout) rootView, llContent, imgCloseTip, imgDate,
          imgScreen, imgOption, imgRefresh, llBottomTip, recyclerMatchtab, refreshLayout, tvDate,
          tvBottomMsg, tvShowAll);
    }
    // getResourceName gives the id's full resource name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
