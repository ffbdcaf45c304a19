/*
 * Caches the LinearLayout root and the seven Button children of the activity_subscription layout
 * behind final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves every button ID in a fixed order and builds the binding only after all seven are found.
 * Otherwise it throws a NullPointerException carrying the name of the first absent ID.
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

import com.cylanor.bazihero.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button billingDetailsBtn;

  @NonNull
  public final Button monthlyBtn;

  @NonNull
  public final Button privacyBtn;

  @NonNull
  public final Button restoreBtn;

  @NonNull
  public final Button termsBtn;

  @NonNull
  public final Button yearlyBtn;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull Button billingDetailsBtn, @NonNull Button monthlyBtn, @NonNull Button privacyBtn,
      @NonNull Button restoreBtn, @NonNull Button termsBtn, @NonNull Button yearlyBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.billingDetailsBtn = billingDetailsBtn;
    this.monthlyBtn = monthlyBtn;
    this.privacyBtn = privacyBtn;
    this.restoreBtn = restoreBtn;
    this.termsBtn = termsBtn;
    this.yearlyBtn = yearlyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root and not the parent. Attaching
    // is done separately through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // Lookups run in field order, and id is reassigned before each one so the throw after the
    // block names the failing ID. findChildViewById searches the descendants of rootView, not
    // rootView itself. The app-wide R.id.backBtn therefore matches only the button inside this
    // tree, even if other layouts reuse that ID.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.billingDetailsBtn;
      Button billingDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsBtn == null) {
        break missingId;
      }

      id = R.id.monthlyBtn;
      Button monthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      Button privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      Button restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.termsBtn;
      Button termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.yearlyBtn;
      Button yearlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearlyBtn == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed in is this layout's LinearLayout root. Any
      // other view type throws ClassCastException here, after all seven lookups have already
      // succeeded.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, backBtn, billingDetailsBtn,
          monthlyBtn, privacyBtn, restoreBtn, termsBtn, yearlyBtn);
    }
    // Resolves the integer ID to a readable name such as com.cylanor.bazihero:id/monthlyBtn, so
    // the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
