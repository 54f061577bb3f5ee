/*
 * Wraps the fragment_followteam layout in an object exposing its root LinearLayout and one
 * RecyclerView. The inflate overloads create the views and delegate to bind, which finds the list
 * by the id recycler_follow_frag, not by a name matching the field, and throws if it is absent.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentFollowteamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFollowteam;

  public FragmentFollowteamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFollowteam) {
    this.rootView = rootView;
    this.recyclerFollowteam = recyclerFollowteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowteamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates without parent layout params and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowteamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Stored before the search so the code after the block can report this id.
      id = R.id.recycler_follow_frag;
      RecyclerView recyclerFollowteam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollowteam == null) {
        break missingId;
      }

      return new FragmentFollowteamBinding((LinearLayout) rootView, recyclerFollowteam);
    }
    // Reached only through the break, when the list is absent; the package-qualified resource name
    // of the id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
