/*
 * Gives typed access to a LinearLayout layout holding a RecyclerView and a SearchView. Either
 * inflate overload creates the tree and hands its root to bind. bind requires both children and
 * throws with the resource name of whichever is found missing first.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final SearchView searchView;

  private FragmentBlogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blogRecyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.blogRecyclerView = blogRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView adds root exactly once; inflating with true
    // would instead hand parent to bind in place of the layout root.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blogRecyclerView;
      RecyclerView blogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blogRecyclerView == null) {
        break missingId;
      }

      // The id name searchView also appears in FragmentAlertBinding's lookup; each binding
      // searches only inside its own rootView, so the two do not clash.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field of the new binding is null.
      return new FragmentBlogBinding((LinearLayout) rootView, blogRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
