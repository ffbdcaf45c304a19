/*
 * Binds the activity_rss layout: three buttons, a LinearLayout and a ViewPager under a
 * LinearLayout root. The inflate overloads feed the layout root into bind, which resolves all five
 * children by id before calling the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylanor.bazihero.R;

/**
 * Typed handles to the views of activity_rss. As in several other bindings, the root here is a
 * LinearLayout. The ViewPager is the androidx version, so the layout must use that same class.
 */
public final class ActivityRssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertsBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button blogBtn;

  @NonNull
  public final LinearLayout verticalDividerView;

  /**
   * The pager is only bound. It shows no pages until the caller sets a PagerAdapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivityRssBinding(@NonNull LinearLayout rootView, @NonNull Button alertsBtn,
      @NonNull Button backBtn, @NonNull Button blogBtn, @NonNull LinearLayout verticalDividerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alertsBtn = alertsBtn;
    this.backBtn = backBtn;
    this.blogBtn = blogBtn;
    this.verticalDividerView = verticalDividerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, and bind depends on that.
    // Attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.alertsBtn;
      Button alertsBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertsBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blogBtn;
      Button blogBtn = ViewBindings.findChildViewById(rootView, id);
      if (blogBtn == null) {
        break missingId;
      }

      id = R.id.verticalDividerView;
      LinearLayout verticalDividerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup casts to the androidx ViewPager on assignment, so a layout declaring
      // another pager class with this id throws ClassCastException here.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after all five lookups succeed.
      return new ActivityRssBinding((LinearLayout) rootView, alertsBtn, backBtn, blogBtn,
          verticalDividerView, viewPager);
    }
    // Checks run alertsBtn, backBtn, blogBtn, verticalDividerView, viewPager. If alertsBtn is
    // absent the message names ":id/alertsBtn" whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
