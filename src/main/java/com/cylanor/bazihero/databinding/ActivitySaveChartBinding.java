/*
 * Holds direct references to the views of the activity_save_chart layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind, while bind on its own wraps a tree that already exists. bind looks up the
 * eleven child IDs one after another and constructs the binding only once every one of them is
 * found. The first absent ID ends the lookup with a NullPointerException that names it. All fields
 * are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivitySaveChartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button backImageBtn;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final TextView categoryTxtView;

  @NonNull
  public final RelativeLayout categoryView;

  @NonNull
  public final EditText chartNameTxt;

  @NonNull
  public final TextView chartNameTxtView;

  @NonNull
  public final RelativeLayout chartNameView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView saveChartNameIcon;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private ActivitySaveChartBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull Button backImageBtn, @NonNull ImageView categoryIcon, @NonNull TextView categoryTxt,
      @NonNull TextView categoryTxtView, @NonNull RelativeLayout categoryView,
      @NonNull EditText chartNameTxt, @NonNull TextView chartNameTxtView,
      @NonNull RelativeLayout chartNameView, @NonNull Button saveBtn,
      @NonNull ImageView saveChartNameIcon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backImageBtn = backImageBtn;
    this.categoryIcon = categoryIcon;
    this.categoryTxt = categoryTxt;
    this.categoryTxtView = categoryTxtView;
    this.categoryView = categoryView;
    this.chartNameTxt = chartNameTxt;
    this.chartNameTxtView = chartNameTxtView;
    this.chartNameView = chartNameView;
    this.saveBtn = saveBtn;
    this.saveChartNameIcon = saveChartNameIcon;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no parent is used to build layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static ActivitySaveChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate with
    // true would return the parent rather than the new root, and bind needs the root. The parent
    // is still passed so the root's layout params are generated for that parent. A true
    // attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_save_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveChartBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found. findChildViewById returns null when no descendant of rootView has that ID.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backImageBtn;
      Button backImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (backImageBtn == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryTxt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.categoryTxtView;
      TextView categoryTxtView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxtView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      RelativeLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.chartNameTxt;
      // findChildViewById is generic, so the EditText type is checked only at this assignment. If
      // the XML element with this ID has another type, a ClassCastException is thrown here rather
      // than the missing-view error.
      EditText chartNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (chartNameTxt == null) {
        break missingId;
      }

      id = R.id.chartNameTxtView;
      TextView chartNameTxtView = ViewBindings.findChildViewById(rootView, id);
      if (chartNameTxtView == null) {
        break missingId;
      }

      id = R.id.chartNameView;
      RelativeLayout chartNameView = ViewBindings.findChildViewById(rootView, id);
      if (chartNameView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveChartNameIcon;
      ImageView saveChartNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveChartNameIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given view is a LinearLayout, for example when
      // a view from another layout is passed in.
      return new ActivitySaveChartBinding((LinearLayout) rootView, backBtn, backImageBtn,
          categoryIcon, categoryTxt, categoryTxtView, categoryView, chartNameTxt, chartNameTxtView,
          chartNameView, saveBtn, saveChartNameIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing saveBtn reports com.cylanor.bazihero:id/saveBtn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
