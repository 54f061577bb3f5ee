/*
 * Binds the fragment_myfollowteam layout: a LinearLayout root with one RecyclerView child. inflate
 * builds the layout and passes it to bind. bind returns a binding only if that child is found, and
 * otherwise throws with its resource name.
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

public final class FragmentMyfollowteamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerMyfollowteam;

  public FragmentMyfollowteamBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerMyfollowteam) {
    this.root = root;
    this.recyclerMyfollowteam = recyclerMyfollowteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyfollowteamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfollowteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_myfollowteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyfollowteamBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure always reports recycler_myfollowteam.
    int id;
    missingId: {
      id = R.id.recycler_myfollowteam;
      RecyclerView recyclerMyfollowteam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyfollowteam == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentMyfollowteamBinding((LinearLayout) rootView, recyclerMyfollowteam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
