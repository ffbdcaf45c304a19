/*
 * Gives typed references to the views of the activity_five_elements layout: a back button, five
 * text views and an MPAndroidChart PieChart. inflate inflates that layout and hands its root to
 * bind. bind looks up the seven required ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds the instance through the private
 * constructor, whose fields never change afterwards.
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

import com.github.mikephil.charting.charts.PieChart;
import com.cylanor.bazihero.R;

public final class ActivityFiveElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView earthTxt;

  @NonNull
  public final TextView fireTxt;

  @NonNull
  public final TextView metalTxt;

  /**
   * A PieChart from the MPAndroidChart library rather than a platform widget.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView waterTxt;

  @NonNull
  public final TextView woodTxt;

  private ActivityFiveElementsBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull TextView earthTxt, @NonNull TextView fireTxt, @NonNull TextView metalTxt,
      @NonNull PieChart pieChart, @NonNull TextView waterTxt, @NonNull TextView woodTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.earthTxt = earthTxt;
    this.fireTxt = fireTxt;
    this.metalTxt = metalTxt;
    this.pieChart = pieChart;
    this.waterTxt = waterTxt;
    this.woodTxt = woodTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiveElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiveElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is attached separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_five_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiveElementsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so its id can be reported below.
    int id;
    // As in the other bindings, id tracks the current lookup. If pieChart is the first id missing,
    // the message names pieChart, and waterTxt and woodTxt are never searched.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.earthTxt;
      TextView earthTxt = ViewBindings.findChildViewById(rootView, id);
      if (earthTxt == null) {
        break missingId;
      }

      id = R.id.fireTxt;
      TextView fireTxt = ViewBindings.findChildViewById(rootView, id);
      if (fireTxt == null) {
        break missingId;
      }

      id = R.id.metalTxt;
      TextView metalTxt = ViewBindings.findChildViewById(rootView, id);
      if (metalTxt == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // If the view with this id is not a PieChart, the assignment throws a ClassCastException
      // rather than the missing-view exception.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.waterTxt;
      TextView waterTxt = ViewBindings.findChildViewById(rootView, id);
      if (waterTxt == null) {
        break missingId;
      }

      id = R.id.woodTxt;
      TextView woodTxt = ViewBindings.findChildViewById(rootView, id);
      if (woodTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityFiveElementsBinding((LinearLayout) rootView, backBtn, earthTxt, fireTxt,
          metalTxt, pieChart, waterTxt, woodTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
