/*
 * Wraps the activity_database layout and gives typed access to its buttons, two list views, the
 * search widgets and the title label. inflate builds the tree and passes it to bind. bind checks
 * each required id in turn and either throws for the first one missing or returns a binding whose
 * fields all point into that tree. getRoot gives back the LinearLayout at the top.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

/**
 * Despite its name, the field searchView is a LinearLayout. The SearchView widget itself is
 * searchViewInput, so code that needs query methods must use that one.
 */
public final class ActivityDatabaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ListView categoryListView;

  @NonNull
  public final LinearLayout categorySearchTitleView;

  @NonNull
  public final ListView databaseListView;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final SearchView searchViewInput;

  @NonNull
  public final TextView titleLbl;

  private ActivityDatabaseBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull ListView categoryListView, @NonNull LinearLayout categorySearchTitleView,
      @NonNull ListView databaseListView, @NonNull Button moreBtn, @NonNull Button searchBtn,
      @NonNull LinearLayout searchView, @NonNull SearchView searchViewInput,
      @NonNull TextView titleLbl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.categoryListView = categoryListView;
    this.categorySearchTitleView = categorySearchTitleView;
    this.databaseListView = databaseListView;
    this.moreBtn = moreBtn;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.searchViewInput = searchViewInput;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout's own root. The optional attach comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatabaseBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the first required view that was not
    // found. The check order, backBtn first and titleLbl last, decides which id is reported when
    // several are absent.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoryListView;
      ListView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.categorySearchTitleView;
      LinearLayout categorySearchTitleView = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchTitleView == null) {
        break missingId;
      }

      id = R.id.databaseListView;
      ListView databaseListView = ViewBindings.findChildViewById(rootView, id);
      if (databaseListView == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewInput;
      SearchView searchViewInput = ViewBindings.findChildViewById(rootView, id);
      if (searchViewInput == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout; otherwise ClassCastException is thrown even with every child present.
      return new ActivityDatabaseBinding((LinearLayout) rootView, backBtn, categoryListView,
          categorySearchTitleView, databaseListView, moreBtn, searchBtn, searchView, searchViewInput,
          titleLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its readable name, so a missing moreBtn, for example,
    // produces a message ending in id/moreBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
