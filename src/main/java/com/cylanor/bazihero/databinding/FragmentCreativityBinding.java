/*
 * Gives typed, non-null access to the views of the fragment_creativity layout, and casts the
 * layout's root to a LinearLayout. Both inflate overloads inflate the layout and pass its root to
 * bind, and a caller may also call bind directly on a view that is already inflated. bind finds
 * all thirteen required children by id before it calls the private constructor, so an instance
 * exists only when every one of them was found. If any child is missing, bind throws before any
 * object is built. The fields are final and never reassigned, so one instance stays tied to one
 * view tree.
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

public final class FragmentCreativityBinding implements ViewBinding {
  /**
   * The inflated or bound layout root. It is private and reached only through getRoot, which
   * declares the narrower LinearLayout return type.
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

  private FragmentCreativityBinding(@NonNull LinearLayout rootView, @NonNull Button detailBtn,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentCreativityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreativityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so bind sees the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.fragment_creativity, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreativityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the last id tried, which is the one that was missing.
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

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new FragmentCreativityBinding((LinearLayout) rootView, detailBtn, frontTitleTxt,
          learnMoreBtn, moreInfoBtn, percentTxt1, percentTxt2, percentTxt3, percentTxt4,
          percentView1, percentView2, percentView3, percentView4, ratingBar);
    }
    // Example: if only ratingBar is absent, the first twelve lookups pass and id is
    // R.id.ratingBar. The message then ends with a resource name of the form package:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
