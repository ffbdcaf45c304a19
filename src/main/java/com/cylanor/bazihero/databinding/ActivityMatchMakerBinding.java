/*
 * Binds the activity_match_maker layout to eight typed view fields plus its RelativeLayout root.
 * inflate builds the layout and passes the root to bind. bind looks up each id in turn and throws
 * a NullPointerException naming the first one it cannot find, so any instance it returns has every
 * field set. The flow matches the other binding classes here, and only the layout and the fields
 * differ.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityMatchMakerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button compareBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout hiddenLinearlayout;

  @NonNull
  public final Button learnMoreBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout listviewHeader;

  /**
   * Typed as the androidx.appcompat SearchView, not android.widget.SearchView; if the layout uses
   * the framework class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private ActivityMatchMakerBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull Button compareBtn, @NonNull RelativeLayout header,
      @NonNull LinearLayout hiddenLinearlayout, @NonNull Button learnMoreBtn,
      @NonNull ListView listview, @NonNull LinearLayout listviewHeader,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.compareBtn = compareBtn;
    this.header = header;
    this.hiddenLinearlayout = hiddenLinearlayout;
    this.learnMoreBtn = learnMoreBtn;
    this.listview = listview;
    this.listviewHeader = listviewHeader;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens on the next line, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchMakerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the failure branch below can report which view was
    // absent.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.compareBtn;
      Button compareBtn = ViewBindings.findChildViewById(rootView, id);
      if (compareBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Resource names here use underscores (hidden_linearlayout, listview_header) while the
      // fields are camel-cased, so the lookup must use the R.id name.
      id = R.id.hidden_linearlayout;
      LinearLayout hiddenLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLinearlayout == null) {
        break missingId;
      }

      id = R.id.learnMoreBtn;
      Button learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.listview_header;
      LinearLayout listviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeader == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the layout's top view
      // to be a RelativeLayout.
      return new ActivityMatchMakerBinding((RelativeLayout) rootView, backBtn, compareBtn, header,
          hiddenLinearlayout, learnMoreBtn, listview, listviewHeader, searchView);
    }
    // Resolves the failing id to its resource name for the message, so a layout without the search
    // view reports a name ending in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
