/*
 * Holds typed references to the ten views of the fragment_local layout under a RelativeLayout
 * root, so callers use fields instead of repeated lookups. The inflate overloads create the layout
 * and pass its root to bind. bind can also wrap a view inflated elsewhere. It searches for each
 * required child by id in a fixed order and constructs the instance only when all ten are present.
 * Otherwise it throws a NullPointerException naming the first view it could not find.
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

public final class FragmentLocalBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout before storing it, so the layout's root must
   * have that type.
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

  @NonNull
  public final RelativeLayout noSuperGodsView;

  @NonNull
  public final ImageView pointView;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned views.
   */
  private FragmentLocalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout colorView,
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

  /**
   * Returns the root that inflate created or bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the view is left unattached.
   */
  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only provides layout params; when attachToParent is
   * true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // A failed lookup leaves this labeled block early and reaches the error path without
    // constructing anything.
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

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new FragmentLocalBinding((RelativeLayout) rootView, colorView, efficiencyTxt,
          frontTitleTxt, imgView, moreInfoBtn, nameTxt, noSuperGodsView, pointView, profileTxt,
          scrollView);
    }
    // Reports only the first absent view in lookup order: with colorView and pointView both
    // missing, the message names colorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
