/*
 * Gives typed access to the views of the item_hotattitude_layout resource: a LinearLayout root
 * holding one ImageView, three nested LinearLayouts and eleven TextViews. Both inflate methods
 * inflate that layout and funnel into bind, and bind can also wrap a view that was inflated
 * elsewhere. bind resolves each required child by id, in the order the fields are declared, and
 * stops at the first absent one. Only after all of them are found does it build the holder, whose
 * final fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHotattitudeLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoAttitude;

  /**
   * Each view field keeps the spelling of its resource id, so ll_hotattiude_body and
   * tv_username_auttitude must be referenced exactly as written when the layout changes.
   */
  @NonNull
  public final LinearLayout llAttitudeAdiscount;

  @NonNull
  public final LinearLayout llHotattitudeHome;

  @NonNull
  public final LinearLayout llHotattiudeBody;

  @NonNull
  public final TextView tvAttitudeNum;

  @NonNull
  public final TextView tvContentAttitude;

  @NonNull
  public final TextView tvCountreadAttitude;

  @NonNull
  public final TextView tvDiscountAttitude;

  @NonNull
  public final TextView tvMatchAttitude;

  @NonNull
  public final TextView tvPriceAttitude;

  @NonNull
  public final TextView tvRateAttitude;

  @NonNull
  public final TextView tvRecordOne;

  @NonNull
  public final TextView tvRecordTwo;

  @NonNull
  public final TextView tvTitleAttitude;

  @NonNull
  public final TextView tvUsernameAuttitude;

  public ItemHotattitudeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogoAttitude, @NonNull LinearLayout llAttitudeAdiscount,
      @NonNull LinearLayout llHotattitudeHome, @NonNull LinearLayout llHotattiudeBody,
      @NonNull TextView tvAttitudeNum, @NonNull TextView tvContentAttitude,
      @NonNull TextView tvCountreadAttitude, @NonNull TextView tvDiscountAttitude,
      @NonNull TextView tvMatchAttitude, @NonNull TextView tvPriceAttitude,
      @NonNull TextView tvRateAttitude, @NonNull TextView tvRecordOne,
      @NonNull TextView tvRecordTwo, @NonNull TextView tvTitleAttitude,
      @NonNull TextView tvUsernameAuttitude) {
    // Assigns the views exactly as passed; nothing here checks them, so building a binding without
    // bind means the caller must supply every view.
    this.rootView = rootView;
    this.imgLogoAttitude = imgLogoAttitude;
    this.llAttitudeAdiscount = llAttitudeAdiscount;
    this.llHotattitudeHome = llHotattitudeHome;
    this.llHotattiudeBody = llHotattiudeBody;
    this.tvAttitudeNum = tvAttitudeNum;
    this.tvContentAttitude = tvContentAttitude;
    this.tvCountreadAttitude = tvCountreadAttitude;
    this.tvDiscountAttitude = tvDiscountAttitude;
    this.tvMatchAttitude = tvMatchAttitude;
    this.tvPriceAttitude = tvPriceAttitude;
    this.tvRateAttitude = tvRateAttitude;
    this.tvRecordOne = tvRecordOne;
    this.tvRecordTwo = tvRecordTwo;
    this.tvTitleAttitude = tvTitleAttitude;
    this.tvUsernameAuttitude = tvUsernameAuttitude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotattitudeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotattitudeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation compute layout params while attachToRoot stays false;
    // attaching happens in the next step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_hotattitude_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups below decide whether inflation succeeds.
    return bind(root);
  }

  @NonNull
  public static ItemHotattitudeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so the first missing one is reported.
    int id;
    // id is set before each lookup and only the matching view is tested, so a break out of this
    // block leaves id holding the first id, in lookup order, that found no view.
    missingId: {
      id = R.id.img_logo_attitude;
      ImageView imgLogoAttitude = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoAttitude == null) {
        break missingId;
      }

      id = R.id.ll_attitude_adiscount;
      LinearLayout llAttitudeAdiscount = ViewBindings.findChildViewById(rootView, id);
      if (llAttitudeAdiscount == null) {
        break missingId;
      }

      id = R.id.ll_hotattitude_home;
      LinearLayout llHotattitudeHome = ViewBindings.findChildViewById(rootView, id);
      if (llHotattitudeHome == null) {
        break missingId;
      }

      // Looks up ll_hotattiude_body, a different id from ll_hotattitude_home looked up just
      // before, despite the similar spelling.
      id = R.id.ll_hotattiude_body;
      LinearLayout llHotattiudeBody = ViewBindings.findChildViewById(rootView, id);
      if (llHotattiudeBody == null) {
        break missingId;
      }

      id = R.id.tv_attitude_num;
      TextView tvAttitudeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeNum == null) {
        break missingId;
      }

      id = R.id.tv_content_attitude;
      TextView tvContentAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAttitude == null) {
        break missingId;
      }

      id = R.id.tv_countread_attitude;
      TextView tvCountreadAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvCountreadAttitude == null) {
        break missingId;
      }

      id = R.id.tv_discount_attitude;
      TextView tvDiscountAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAttitude == null) {
        break missingId;
      }

      id = R.id.tv_match_attitude;
      TextView tvMatchAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchAttitude == null) {
        break missingId;
      }

      id = R.id.tv_price_attitude;
      TextView tvPriceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAttitude == null) {
        break missingId;
      }

      id = R.id.tv_rate_attitude;
      TextView tvRateAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAttitude == null) {
        break missingId;
      }

      id = R.id.tv_record_one;
      TextView tvRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOne == null) {
        break missingId;
      }

      id = R.id.tv_record_two;
      TextView tvRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_attitude;
      TextView tvTitleAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAttitude == null) {
        break missingId;
      }

      id = R.id.tv_username_auttitude;
      TextView tvUsernameAuttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameAuttitude == null) {
        break missingId;
      }

      // Reached only if all fifteen child lookups returned views; the cast throws
      // ClassCastException when the bound view is not a LinearLayout.
      return new ItemHotattitudeLayoutBinding((LinearLayout) rootView, imgLogoAttitude,
          llAttitudeAdiscount, llHotattitudeHome, llHotattiudeBody, tvAttitudeNum,
          tvContentAttitude, tvCountreadAttitude, tvDiscountAttitude, tvMatchAttitude,
          tvPriceAttitude, tvRateAttitude, tvRecordOne, tvRecordTwo, tvTitleAttitude,
          tvUsernameAuttitude);
    }
    // Converts the failing id to its resource name; for example, a layout without tv_record_two
    // produces "Missing required view with ID: " followed by a name ending in id/tv_record_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
