/*
 * Wraps the activity_subscription_detail layout, holding its LinearLayout root, one Button and
 * four TextViews in final fields. Both inflate overloads end in bind, which looks up the five
 * child IDs in turn. bind constructs the binding only when all five are present, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivitySubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final TextView descTxt1;

  @NonNull
  public final TextView descTxt2;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySubscriptionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull TextView descTxt, @NonNull TextView descTxt1, @NonNull TextView descTxt2,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descTxt = descTxt;
    this.descTxt1 = descTxt1;
    this.descTxt2 = descTxt2;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so the value
    // returned is always the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // Each step stores its ID in id before searching, which lets a break hand the exact failing ID
    // to the code after the block. descTxt, descTxt1 and descTxt2 are separate IDs, each checked
    // on its own.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.descTxt1;
      TextView descTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (descTxt1 == null) {
        break missingId;
      }

      id = R.id.descTxt2;
      TextView descTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (descTxt2 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to this layout's root type; passing a view of another
      // type throws ClassCastException.
      return new ActivitySubscriptionDetailBinding((LinearLayout) rootView, backBtn, descTxt,
          descTxt1, descTxt2, titleTxt);
    }
    // Turns the ID into its package:type/entry name, for example com.cylanor.bazihero:id/titleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
