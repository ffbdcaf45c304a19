/*
 * Holds typed references to the views of the activity_home layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_home and passes its root to bind, or calls bind directly on a view tree that
 * already exists. bind resolves all eighteen child ids in a fixed order and either returns a
 * binding with every field filled or throws. The fields are final and are set once in the private
 * constructor, which only bind calls.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylanor.bazihero.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ImageButton btnDatabase;

  @NonNull
  public final ImageButton btnNewChart;

  @NonNull
  public final ImageButton btnRss;

  /**
   * Bound as a plain View, so bind accepts any view type that carries the dot1 id; the same holds
   * for dot2 through dot7.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final View dot7;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button moreInfoBtn;

  @NonNull
  public final TextView recentNewDesc;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references; every lookup and null check has already happened in bind before
   * this runs.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout body,
      @NonNull ImageButton btnDatabase, @NonNull ImageButton btnNewChart,
      @NonNull ImageButton btnRss, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull View dot4, @NonNull View dot5, @NonNull View dot6, @NonNull View dot7,
      @NonNull RelativeLayout footer, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull Button moreInfoBtn, @NonNull TextView recentNewDesc, @NonNull LinearLayout view1,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.body = body;
    this.btnDatabase = btnDatabase;
    this.btnNewChart = btnNewChart;
    this.btnRss = btnRss;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.footer = footer;
    this.header = header;
    this.icon = icon;
    this.moreInfoBtn = moreInfoBtn;
    this.recentNewDesc = recentNewDesc;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached, so the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; a non-null
    // parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done by hand here, and attachToParent set to true needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a null result breaks out of this labelled block
    // with id still naming the missing view; lookups run in declaration order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.body;
      // findChildViewById searches the root's descendants and yields null instead of throwing when
      // no view has the id.
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnDatabase;
      ImageButton btnDatabase = ViewBindings.findChildViewById(rootView, id);
      if (btnDatabase == null) {
        break missingId;
      }

      id = R.id.btnNewChart;
      ImageButton btnNewChart = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChart == null) {
        break missingId;
      }

      id = R.id.btnRss;
      ImageButton btnRss = ViewBindings.findChildViewById(rootView, id);
      if (btnRss == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      View dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      View dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moreInfoBtn;
      Button moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      // The resource id is recentNew_desc while the field is recentNewDesc, so the lookup has to
      // use the R.id spelling.
      id = R.id.recentNew_desc;
      TextView recentNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (recentNewDesc == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view; the cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, body, btnDatabase, btnNewChart,
          btnRss, dot1, dot2, dot3, dot4, dot5, dot6, dot7, footer, header, icon, moreInfoBtn,
          recentNewDesc, view1, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified
    // resource name, so a layout without the footer reports a name ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
