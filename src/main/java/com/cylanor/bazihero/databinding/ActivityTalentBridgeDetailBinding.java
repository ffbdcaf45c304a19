/*
 * Holds typed references to the views of the talent bridge detail layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout's view tree and passes its
 * top view to bind. bind finds each required child by id in a fixed order and fails with the
 * resource name of the first one that is absent. bind can also be called directly on a view that
 * is already inflated, as long as its top is a LinearLayout. Every field is final and set once by
 * the private constructor, so a binding always points into a single tree.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityTalentBridgeDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed through getRoot; its LinearLayout
   * type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child that bind found; none can be null once a binding exists,
   * because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout colorView;

  @NonNull
  public final TextView componentDescTxt;

  @NonNull
  public final TextView efficiencyTxt;

  @NonNull
  public final TextView elementDescTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView intensityTxt;

  @NonNull
  public final LinearLayout percentView;

  @NonNull
  public final RelativeLayout pointView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView typeTxt;

  private ActivityTalentBridgeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull LinearLayout colorView, @NonNull TextView componentDescTxt,
      @NonNull TextView efficiencyTxt, @NonNull TextView elementDescTxt,
      @NonNull RelativeLayout header, @NonNull TextView intensityTxt,
      @NonNull LinearLayout percentView, @NonNull RelativeLayout pointView,
      @NonNull ScrollView scrollView, @NonNull TextView typeTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.colorView = colorView;
    this.componentDescTxt = componentDescTxt;
    this.efficiencyTxt = efficiencyTxt;
    this.elementDescTxt = elementDescTxt;
    this.header = header;
    this.intensityTxt = intensityTxt;
    this.percentView = percentView;
    this.pointView = pointView;
    this.scrollView = scrollView;
    this.typeTxt = typeTxt;
  }

  /**
   * Returns the view bind was given, narrowed to LinearLayout; it is the whole tree that every
   * other field lives in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentBridgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout params are built, so the root's layout_ width and height
    // attributes are ignored, and a container that adds it later uses default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentBridgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater returning the layout's own top view rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params, so the
    // root's layout_ sizes are kept when addView runs.
    View root = inflater.inflate(R.layout.activity_talent_bridge_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentBridgeDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup breaks out of the block, it still holds
    // the id of the view that was not found.
    int id;
    // Lookups run in the listed order and stop at the first miss; for example, if both colorView
    // and header are absent, only colorView is reported.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.colorView;
      LinearLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.componentDescTxt;
      TextView componentDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (componentDescTxt == null) {
        break missingId;
      }

      id = R.id.efficiencyTxt;
      TextView efficiencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyTxt == null) {
        break missingId;
      }

      id = R.id.elementDescTxt;
      TextView elementDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (elementDescTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intensityTxt;
      TextView intensityTxt = ViewBindings.findChildViewById(rootView, id);
      if (intensityTxt == null) {
        break missingId;
      }

      id = R.id.percentView;
      LinearLayout percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.pointView;
      RelativeLayout pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.typeTxt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when
      // every child was found.
      return new ActivityTalentBridgeDetailBinding((LinearLayout) rootView, backBtn, colorView,
          componentDescTxt, efficiencyTxt, elementDescTxt, header, intensityTxt, percentView,
          pointView, scrollView, typeTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
