/*
 * Binds the fragment_global layout to ten final, typed child fields that mix layouts, text, image,
 * button and scroll views. inflate always routes through bind. bind finds every child by id in a
 * fixed order and only then runs the private constructor, so each public field is non-null for the
 * life of the instance. If a child is missing, the lookup stops at that id and bind throws a
 * NullPointerException carrying its resource name.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

/**
 * Holds typed handles to the fragment_global views. Like several other bindings here, its root is a
 * RelativeLayout.
 */
public final class FragmentGlobalBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout colorView;

  @NonNull
  public final TextView efficiencyTxt;

  @NonNull
  public final TextView frontTitleTxt;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final Button moreInfoBtn;

  @NonNull
  public final TextView nameTxt;

  /**
   * A RelativeLayout child found by its own id, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout noSuperGodsView;

  @NonNull
  public final ImageView pointView;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so each instance comes from bind with all ten children already checked for null.
   */
  private FragmentGlobalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout colorView,
      @NonNull TextView efficiencyTxt, @NonNull TextView frontTitleTxt, @NonNull ImageView imgView,
      @NonNull Button moreInfoBtn, @NonNull TextView nameTxt,
      @NonNull RelativeLayout noSuperGodsView, @NonNull ImageView pointView,
      @NonNull TextView profileTxt, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.efficiencyTxt = efficiencyTxt;
    this.frontTitleTxt = frontTitleTxt;
    this.imgView = imgView;
    this.moreInfoBtn = moreInfoBtn;
    this.nameTxt = nameTxt;
    this.noSuperGodsView = noSuperGodsView;
    this.pointView = pointView;
    this.profileTxt = profileTxt;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only shapes the root's layout params, and the addView below
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Example: if imgView is missing, colorView, efficiencyTxt and frontTitleTxt are found, then
    // id is R.id.imgView. moreInfoBtn and every later child are never looked up.
    missingId: {
      id = R.id.colorView;
      LinearLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.efficiencyTxt;
      TextView efficiencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyTxt == null) {
        break missingId;
      }

      id = R.id.frontTitleTxt;
      TextView frontTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (frontTitleTxt == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.moreInfoBtn;
      Button moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.noSuperGodsView;
      // Assigning the generic lookup result to a RelativeLayout variable inserts a cast. A
      // different widget type under this id would throw ClassCastException here rather than return
      // null.
      RelativeLayout noSuperGodsView = ViewBindings.findChildViewById(rootView, id);
      if (noSuperGodsView == null) {
        break missingId;
      }

      id = R.id.pointView;
      ImageView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.profileTxt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentGlobalBinding((RelativeLayout) rootView, colorView, efficiencyTxt,
          frontTitleTxt, imgView, moreInfoBtn, nameTxt, noSuperGodsView, pointView, profileTxt,
          scrollView);
    }
    // id still holds the failed lookup, so the message names exactly one child, the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
