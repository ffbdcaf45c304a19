/*
 * Gives typed access to the views of the activity_components layout. Either inflate overload
 * builds the view tree and passes it to bind. bind finds every required child by id and throws at
 * the first one that is absent; otherwise it hands all of them to the private constructor. The
 * result exposes each view as a final public field and the top view through getRoot. Nothing is
 * looked up again after bind returns, so the fields keep pointing into whatever tree bind was
 * given.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

/**
 * Five groups (output, parallel, power, seal and wealth) each pair an ImageView and a TextView
 * with a RelativeLayout, next to a header, a back button and the five numbered text views. bind
 * requires every one of them, so none of these fields is ever null.
 */
public final class ActivityComponentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView outputImgView;

  @NonNull
  public final TextView outputTxt;

  @NonNull
  public final RelativeLayout outputView;

  @NonNull
  public final ImageView parallelImgView;

  @NonNull
  public final TextView parallelTxt;

  @NonNull
  public final RelativeLayout parallelView;

  @NonNull
  public final ImageView powerImgView;

  @NonNull
  public final TextView powerTxt;

  @NonNull
  public final RelativeLayout powerView;

  @NonNull
  public final ImageView sealImgView;

  @NonNull
  public final TextView sealTxt;

  @NonNull
  public final RelativeLayout sealView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final ImageView wealthImgView;

  @NonNull
  public final TextView wealthTxt;

  @NonNull
  public final RelativeLayout wealthView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It just stores its
   * arguments, so their order must match the order bind passes them in.
   */
  private ActivityComponentsBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull RelativeLayout header, @NonNull ImageView outputImgView,
      @NonNull TextView outputTxt, @NonNull RelativeLayout outputView,
      @NonNull ImageView parallelImgView, @NonNull TextView parallelTxt,
      @NonNull RelativeLayout parallelView, @NonNull ImageView powerImgView,
      @NonNull TextView powerTxt, @NonNull RelativeLayout powerView,
      @NonNull ImageView sealImgView, @NonNull TextView sealTxt, @NonNull RelativeLayout sealView,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull ImageView wealthImgView, @NonNull TextView wealthTxt,
      @NonNull RelativeLayout wealthView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.header = header;
    this.outputImgView = outputImgView;
    this.outputTxt = outputTxt;
    this.outputView = outputView;
    this.parallelImgView = parallelImgView;
    this.parallelTxt = parallelTxt;
    this.parallelView = parallelView;
    this.powerImgView = powerImgView;
    this.powerTxt = powerTxt;
    this.powerView = powerView;
    this.sealImgView = sealImgView;
    this.sealTxt = sealTxt;
    this.sealView = sealView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.wealthImgView = wealthImgView;
    this.wealthTxt = wealthTxt;
    this.wealthView = wealthView;
  }

  /**
   * Returns the same view bind received, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attachment, so the root is left
   * detached.
   */
  @NonNull
  public static ActivityComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout's own root and
    // not the parent. The parent, if given, only supplies layout parameters until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_components, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the message below reports.
    int id;
    // The label and the String variable after the block share the name missingId without clashing,
    // because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in field order, and when several views are absent the first one checked is
      // reported. For example, with txt1 and wealthView both missing, the error names txt1. Each
      // result is cast to its declared type on assignment, so a different widget class under an id
      // ends in ClassCastException, not this error.
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.outputImgView;
      ImageView outputImgView = ViewBindings.findChildViewById(rootView, id);
      if (outputImgView == null) {
        break missingId;
      }

      id = R.id.outputTxt;
      TextView outputTxt = ViewBindings.findChildViewById(rootView, id);
      if (outputTxt == null) {
        break missingId;
      }

      id = R.id.outputView;
      RelativeLayout outputView = ViewBindings.findChildViewById(rootView, id);
      if (outputView == null) {
        break missingId;
      }

      id = R.id.parallelImgView;
      ImageView parallelImgView = ViewBindings.findChildViewById(rootView, id);
      if (parallelImgView == null) {
        break missingId;
      }

      id = R.id.parallelTxt;
      TextView parallelTxt = ViewBindings.findChildViewById(rootView, id);
      if (parallelTxt == null) {
        break missingId;
      }

      id = R.id.parallelView;
      RelativeLayout parallelView = ViewBindings.findChildViewById(rootView, id);
      if (parallelView == null) {
        break missingId;
      }

      id = R.id.powerImgView;
      ImageView powerImgView = ViewBindings.findChildViewById(rootView, id);
      if (powerImgView == null) {
        break missingId;
      }

      id = R.id.powerTxt;
      TextView powerTxt = ViewBindings.findChildViewById(rootView, id);
      if (powerTxt == null) {
        break missingId;
      }

      id = R.id.powerView;
      RelativeLayout powerView = ViewBindings.findChildViewById(rootView, id);
      if (powerView == null) {
        break missingId;
      }

      id = R.id.sealImgView;
      ImageView sealImgView = ViewBindings.findChildViewById(rootView, id);
      if (sealImgView == null) {
        break missingId;
      }

      id = R.id.sealTxt;
      TextView sealTxt = ViewBindings.findChildViewById(rootView, id);
      if (sealTxt == null) {
        break missingId;
      }

      id = R.id.sealView;
      RelativeLayout sealView = ViewBindings.findChildViewById(rootView, id);
      if (sealView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.wealthImgView;
      ImageView wealthImgView = ViewBindings.findChildViewById(rootView, id);
      if (wealthImgView == null) {
        break missingId;
      }

      id = R.id.wealthTxt;
      TextView wealthTxt = ViewBindings.findChildViewById(rootView, id);
      if (wealthTxt == null) {
        break missingId;
      }

      id = R.id.wealthView;
      RelativeLayout wealthView = ViewBindings.findChildViewById(rootView, id);
      if (wealthView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The root is cast here, so a root
      // that is not a RelativeLayout fails even when every child exists.
      return new ActivityComponentsBinding((RelativeLayout) rootView, backBtn, header,
          outputImgView, outputTxt, outputView, parallelImgView, parallelTxt, parallelView,
          powerImgView, powerTxt, powerView, sealImgView, sealTxt, sealView, txt1, txt2, txt3, txt4,
          txt5, wealthImgView, wealthTxt, wealthView);
    }
    // This is reached only through a break. getResourceName yields the "package:type/entry" form,
    // so a missing backBtn reads as "com.cylanor.bazihero:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
