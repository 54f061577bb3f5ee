/*
 * Binds the views of the fragment_lineupchild layout to typed public fields, one per looked-up id,
 * plus a nested binding for one included layout. Callers either build the layout through inflate,
 * which calls bind on the new root, or pass an already inflated root straight to bind. bind looks
 * up each id in a fixed order inside a labeled block, and the first lookup that returns null ends
 * the block. The id still held in the shared local then names the missing view in a
 * NullPointerException. Only when every lookup succeeds is the root cast to NestedScrollView and
 * the constructor called, so a returned instance never holds a null view.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_lineupchild layout that its screen uses.
 */
public final class FragmentLineupchildBinding implements ViewBinding {
  /**
   * The layout's top view, which is the same object bind received, already cast; getRoot returns
   * it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout llAwayLineup;

  @NonNull
  public final FrameLayout llHomeLineup;

  @NonNull
  public final ImageView ivAwayCoach;

  @NonNull
  public final ImageView ivHomeCoach;

  /**
   * A nested binding built from the view with id include_sub, not the raw included view, so the
   * inner views of that layout are reached through this object.
   */
  @NonNull
  public final ItemLineupchildFirstLayoutBinding layoutSubStatic;

  /**
   * Bound from R.id.ll_lineup_shoufa; the field name and the id differ, so search by id when
   * matching this field to the layout.
   */
  @NonNull
  public final LinearLayout llLineupStats;

  @NonNull
  public final LinearLayout llCoach;

  @NonNull
  public final LinearLayout llSubstitute;

  @NonNull
  public final LinearLayout llSubStatic;

  @NonNull
  public final LinearLayout llMissing;

  @NonNull
  public final LinearLayout llLineupTitle;

  @NonNull
  public final RecyclerView rvAwayLineup;

  @NonNull
  public final RecyclerView rvAwayMissing;

  @NonNull
  public final RecyclerView rvAwaySubstitute;

  @NonNull
  public final RecyclerView rvFirstStatic;

  @NonNull
  public final RecyclerView rvHomeLineup;

  @NonNull
  public final RecyclerView rvHomeMissing;

  @NonNull
  public final RecyclerView rvHomeSubstitute;

  @NonNull
  public final SegmentTabLayout tabLineup;

  /**
   * Bound from R.id.stab_lineupchild_frist_one, and tabFirstPosition below from the matching _two
   * id; both have the same type, so swapping them in bind would still compile and silently
   * exchange the two tabs.
   */
  @NonNull
  public final SegmentTabLayout tabFirstValue;

  @NonNull
  public final SegmentTabLayout tabFirstPosition;

  @NonNull
  public final SegmentTabLayout tabSubstitute;

  @NonNull
  public final TextView tvAwayAvgAge;

  @NonNull
  public final TextView tvAwayCoach;

  @NonNull
  public final TextView tvAwayDesc;

  @NonNull
  public final TextView tvAwayAvgHeight;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayEvaluate;

  @NonNull
  public final TextView tvAwayFormation;

  @NonNull
  public final TextView tvAwayPrice;

  @NonNull
  public final TextView tvEmptyLineup;

  @NonNull
  public final TextView tvHomeAvgAge;

  @NonNull
  public final TextView tvHomeCoach;

  @NonNull
  public final TextView tvHomeDesc;

  @NonNull
  public final TextView tvHomeAvgHeight;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeEvaluate;

  @NonNull
  public final TextView tvHomeFormation;

  @NonNull
  public final TextView tvHomePrice;

  public FragmentLineupchildBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout llAwayLineup, @NonNull FrameLayout llHomeLineup,
      @NonNull ImageView ivAwayCoach, @NonNull ImageView ivHomeCoach,
      @NonNull ItemLineupchildFirstLayoutBinding layoutSubStatic,
      @NonNull LinearLayout llLineupStats, @NonNull LinearLayout llCoach,
      @NonNull LinearLayout llSubstitute, @NonNull LinearLayout llSubStatic,
      @NonNull LinearLayout llMissing, @NonNull LinearLayout llLineupTitle,
      @NonNull RecyclerView rvAwayLineup, @NonNull RecyclerView rvAwayMissing,
      @NonNull RecyclerView rvAwaySubstitute, @NonNull RecyclerView rvFirstStatic,
      @NonNull RecyclerView rvHomeLineup, @NonNull RecyclerView rvHomeMissing,
      @NonNull RecyclerView rvHomeSubstitute, @NonNull SegmentTabLayout tabLineup,
      @NonNull SegmentTabLayout tabFirstValue, @NonNull SegmentTabLayout tabFirstPosition,
      @NonNull SegmentTabLayout tabSubstitute, @NonNull TextView tvAwayAvgAge,
      @NonNull TextView tvAwayCoach, @NonNull TextView tvAwayDesc,
      @NonNull TextView tvAwayAvgHeight, @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayEvaluate, @NonNull TextView tvAwayFormation,
      @NonNull TextView tvAwayPrice, @NonNull TextView tvEmptyLineup,
      @NonNull TextView tvHomeAvgAge, @NonNull TextView tvHomeCoach, @NonNull TextView tvHomeDesc,
      @NonNull TextView tvHomeAvgHeight, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeEvaluate, @NonNull TextView tvHomeFormation,
      @NonNull TextView tvHomePrice) {
    this.rootView = rootView;
    this.llAwayLineup = llAwayLineup;
    this.llHomeLineup = llHomeLineup;
    this.ivAwayCoach = ivAwayCoach;
    this.ivHomeCoach = ivHomeCoach;
    this.layoutSubStatic = layoutSubStatic;
    this.llLineupStats = llLineupStats;
    this.llCoach = llCoach;
    this.llSubstitute = llSubstitute;
    this.llSubStatic = llSubStatic;
    this.llMissing = llMissing;
    this.llLineupTitle = llLineupTitle;
    this.rvAwayLineup = rvAwayLineup;
    this.rvAwayMissing = rvAwayMissing;
    this.rvAwaySubstitute = rvAwaySubstitute;
    this.rvFirstStatic = rvFirstStatic;
    this.rvHomeLineup = rvHomeLineup;
    this.rvHomeMissing = rvHomeMissing;
    this.rvHomeSubstitute = rvHomeSubstitute;
    this.tabLineup = tabLineup;
    this.tabFirstValue = tabFirstValue;
    this.tabFirstPosition = tabFirstPosition;
    this.tabSubstitute = tabSubstitute;
    this.tvAwayAvgAge = tvAwayAvgAge;
    this.tvAwayCoach = tvAwayCoach;
    this.tvAwayDesc = tvAwayDesc;
    this.tvAwayAvgHeight = tvAwayAvgHeight;
    this.tvAwayName = tvAwayName;
    this.tvAwayEvaluate = tvAwayEvaluate;
    this.tvAwayFormation = tvAwayFormation;
    this.tvAwayPrice = tvAwayPrice;
    this.tvEmptyLineup = tvEmptyLineup;
    this.tvHomeAvgAge = tvHomeAvgAge;
    this.tvHomeCoach = tvHomeCoach;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeAvgHeight = tvHomeAvgHeight;
    this.tvHomeName = tvHomeName;
    this.tvHomeEvaluate = tvHomeEvaluate;
    this.tvHomeFormation = tvHomeFormation;
    this.tvHomePrice = tvHomePrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind was given, typed as NestedScrollView, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentLineupchildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must add the view somewhere and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_lineupchild, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view, which bind needs for its
    // cast; inflating with attach set to true would hand back the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or
    // propagates that exception, possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root: the lookups below search the views under rootView, and the
   * final cast requires rootView itself to be a NestedScrollView.
   */
  @NonNull
  public static FragmentLineupchildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so on a break the value left in id is exactly the id
    // that failed. For example, if frame_away exists but frame_home does not, id holds
    // R.id.frame_home when control reaches the throw.
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: only the first
      // absent one in this sequence appears in the message.
      id = R.id.frame_away;
      FrameLayout llAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (llAwayLineup == null) {
        break missingId;
      }

      id = R.id.frame_home;
      FrameLayout llHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLineup == null) {
        break missingId;
      }

      id = R.id.img_lineupchild_away;
      ImageView ivAwayCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayCoach == null) {
        break missingId;
      }

      id = R.id.img_lineupchild_home;
      ImageView ivHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCoach == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because only its presence is checked
      // here; its own children are handled by the nested binding.
      id = R.id.include_sub;
      View layoutSubStatic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubStatic == null) {
        break missingId;
      }
      // Called before the remaining ids are checked, so any exception
      // ItemLineupchildFirstLayoutBinding.bind throws leaves this method at once, before any later
      // view is looked up.
      ItemLineupchildFirstLayoutBinding binding_layoutSubStatic = ItemLineupchildFirstLayoutBinding.bind(layoutSubStatic);

      id = R.id.ll_lineup_shoufa;
      LinearLayout llLineupStats = ViewBindings.findChildViewById(rootView, id);
      if (llLineupStats == null) {
        break missingId;
      }

      id = R.id.ll_lineupchild_coach;
      LinearLayout llCoach = ViewBindings.findChildViewById(rootView, id);
      if (llCoach == null) {
        break missingId;
      }

      id = R.id.ll_lineupchild_sb;
      LinearLayout llSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (llSubstitute == null) {
        break missingId;
      }

      id = R.id.ll_lineupchild_sub;
      LinearLayout llSubStatic = ViewBindings.findChildViewById(rootView, id);
      if (llSubStatic == null) {
        break missingId;
      }

      id = R.id.ll_lineupchild_tips;
      LinearLayout llMissing = ViewBindings.findChildViewById(rootView, id);
      if (llMissing == null) {
        break missingId;
      }

      id = R.id.ll_lineupchild_zr;
      LinearLayout llLineupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLineupTitle == null) {
        break missingId;
      }

      // The seven RecyclerView lookups follow the same pattern. Each variable must reach the
      // constructor in the matching parameter position, because several share a type and a mix-up
      // would still compile.
      id = R.id.recycler_lineupchild_awayline;
      RecyclerView rvAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayLineup == null) {
        break missingId;
      }

      id = R.id.recycler_lineupchild_awaymiss;
      RecyclerView rvAwayMissing = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayMissing == null) {
        break missingId;
      }

      id = R.id.recycler_lineupchild_awaysb;
      RecyclerView rvAwaySubstitute = ViewBindings.findChildViewById(rootView, id);
      if (rvAwaySubstitute == null) {
        break missingId;
      }

      id = R.id.recycler_lineupchild_first;
      RecyclerView rvFirstStatic = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstStatic == null) {
        break missingId;
      }

      id = R.id.recycler_lineupchild_homeline;
      RecyclerView rvHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeLineup == null) {
        break missingId;
      }

      id = R.id.recycler_lineupchild_homemiss;
      RecyclerView rvHomeMissing = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMissing == null) {
        break missingId;
      }

      id = R.id.recycler_lineupchild_homesb;
      RecyclerView rvHomeSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSubstitute == null) {
        break missingId;
      }

      // The four SegmentTabLayout ids are looked up from here on. The generic return type of
      // findChildViewById is taken from the variable, so a view of another class under this id
      // would fail with ClassCastException on this line instead of reaching the null check.
      id = R.id.stab_lineup;
      SegmentTabLayout tabLineup = ViewBindings.findChildViewById(rootView, id);
      if (tabLineup == null) {
        break missingId;
      }

      id = R.id.stab_lineupchild_frist_one;
      SegmentTabLayout tabFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tabFirstValue == null) {
        break missingId;
      }

      id = R.id.stab_lineupchild_frist_two;
      SegmentTabLayout tabFirstPosition = ViewBindings.findChildViewById(rootView, id);
      if (tabFirstPosition == null) {
        break missingId;
      }

      id = R.id.stab_lineupchild_sub;
      SegmentTabLayout tabSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (tabSubstitute == null) {
        break missingId;
      }

      // The sixteen TextView lookups run through the away ids, then tv_lineupchild_empty, then the
      // home ids, matching the constructor's parameter order.
      id = R.id.tv_lineupchild_awayage;
      TextView tvAwayAvgAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAvgAge == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awaycoach;
      TextView tvAwayCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awaydesc;
      TextView tvAwayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayDesc == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awayheight;
      TextView tvAwayAvgHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAvgHeight == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awayname;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awaypj;
      TextView tvAwayEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awaypos;
      TextView tvAwayFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFormation == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_awayprice;
      TextView tvAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPrice == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_empty;
      TextView tvEmptyLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLineup == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homeage;
      TextView tvHomeAvgAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAvgAge == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homecoach;
      TextView tvHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homedesc;
      TextView tvHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homeheight;
      TextView tvHomeAvgHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAvgHeight == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homename;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homepj;
      TextView tvHomeEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_lineupchild_homepos;
      TextView tvHomeFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFormation == null) {
        break missingId;
      }

      // This is the last lookup: if tv_lineupchild_homeprice is missing, every earlier view was
      // found and the message names only this id.
      id = R.id.tv_lineupchild_homeprice;
      TextView tvHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrice == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentLineupchildBinding((NestedScrollView) rootView, llAwayLineup, llHomeLineup,
          ivAwayCoach, ivHomeCoach, binding_layoutSubStatic, llLineupStats, llCoach, llSubstitute,
          llSubStatic, llMissing, llLineupTitle, rvAwayLineup, rvAwayMissing, rvAwaySubstitute,
          rvFirstStatic, rvHomeLineup, rvHomeMissing, rvHomeSubstitute, tabLineup, tabFirstValue,
          tabFirstPosition, tabSubstitute, tvAwayAvgAge, tvAwayCoach, tvAwayDesc, tvAwayAvgHeight,
          tvAwayName, tvAwayEvaluate, tvAwayFormation, tvAwayPrice, tvEmptyLineup, tvHomeAvgAge,
          tvHomeCoach, tvHomeDesc, tvHomeAvgHeight, tvHomeName, tvHomeEvaluate, tvHomeFormation,
          tvHomePrice);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, and it throws Resources.NotFoundException instead if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by the resource name, for example ending in
    // id/frame_home.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
