/*
 * Holds typed references to the thirteen views of the fragment_justice layout, whose root is a
 * LinearLayout: three buttons, a title, four percent texts with their four percent containers, and
 * a rating bar. The inflate overloads build the layout and hand its root to bind, which looks up
 * each child by id in a fixed order. An instance is constructed only after every lookup has
 * returned a view. The first child that cannot be found ends binding with a NullPointerException
 * naming its resource, so no field is ever null.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentJusticeBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout before it is stored here, so the layout's
   * top-level view must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final TextView frontTitleTxt;

  @NonNull
  public final Button learnMoreBtn;

  @NonNull
  public final Button moreInfoBtn;

  @NonNull
  public final TextView percentTxt1;

  @NonNull
  public final TextView percentTxt2;

  @NonNull
  public final TextView percentTxt3;

  @NonNull
  public final TextView percentTxt4;

  @NonNull
  public final LinearLayout percentView1;

  @NonNull
  public final LinearLayout percentView2;

  @NonNull
  public final LinearLayout percentView3;

  @NonNull
  public final LinearLayout percentView4;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded, which is what makes the
   * NonNull markings on the fields hold.
   */
  private FragmentJusticeBinding(@NonNull LinearLayout rootView, @NonNull Button detailBtn,
      @NonNull TextView frontTitleTxt, @NonNull Button learnMoreBtn, @NonNull Button moreInfoBtn,
      @NonNull TextView percentTxt1, @NonNull TextView percentTxt2, @NonNull TextView percentTxt3,
      @NonNull TextView percentTxt4, @NonNull LinearLayout percentView1,
      @NonNull LinearLayout percentView2, @NonNull LinearLayout percentView3,
      @NonNull LinearLayout percentView4, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.detailBtn = detailBtn;
    this.frontTitleTxt = frontTitleTxt;
    this.learnMoreBtn = learnMoreBtn;
    this.moreInfoBtn = moreInfoBtn;
    this.percentTxt1 = percentTxt1;
    this.percentTxt2 = percentTxt2;
    this.percentTxt3 = percentTxt3;
    this.percentTxt4 = percentTxt4;
    this.percentView1 = percentView1;
    this.percentView2 = percentView2;
    this.percentView3 = percentView3;
    this.percentView4 = percentView4;
    this.ratingBar = ratingBar;
  }

  /**
   * Returns the root that inflate created or bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the result is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentJusticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent is used only for layout params; when
   * attachToParent is true the root is added afterwards with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentJusticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_justice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJusticeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, skipping the constructor
    // call.
    missingId: {
      id = R.id.detailBtn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.frontTitleTxt;
      TextView frontTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (frontTitleTxt == null) {
        break missingId;
      }

      id = R.id.learnMoreBtn;
      Button learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoBtn;
      Button moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      // Each numbered text and container is checked on its own, so a layout that has percentTxt1
      // through percentTxt3 but no percentTxt4 still fails, at the percentTxt4 step.
      id = R.id.percentTxt1;
      TextView percentTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (percentTxt1 == null) {
        break missingId;
      }

      id = R.id.percentTxt2;
      TextView percentTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (percentTxt2 == null) {
        break missingId;
      }

      id = R.id.percentTxt3;
      TextView percentTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (percentTxt3 == null) {
        break missingId;
      }

      id = R.id.percentTxt4;
      TextView percentTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (percentTxt4 == null) {
        break missingId;
      }

      id = R.id.percentView1;
      LinearLayout percentView1 = ViewBindings.findChildViewById(rootView, id);
      if (percentView1 == null) {
        break missingId;
      }

      id = R.id.percentView2;
      LinearLayout percentView2 = ViewBindings.findChildViewById(rootView, id);
      if (percentView2 == null) {
        break missingId;
      }

      id = R.id.percentView3;
      LinearLayout percentView3 = ViewBindings.findChildViewById(rootView, id);
      if (percentView3 == null) {
        break missingId;
      }

      id = R.id.percentView4;
      LinearLayout percentView4 = ViewBindings.findChildViewById(rootView, id);
      if (percentView4 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new FragmentJusticeBinding((LinearLayout) rootView, detailBtn, frontTitleTxt,
          learnMoreBtn, moreInfoBtn, percentTxt1, percentTxt2, percentTxt3, percentTxt4,
          percentView1, percentView2, percentView3, percentView4, ratingBar);
    }
    // id still holds the last id assigned before the break, which is the first missing view in
    // lookup order. If both learnMoreBtn and ratingBar are absent, the message names learnMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
